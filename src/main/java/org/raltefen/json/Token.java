package org.raltefen.json;

/**
 * A token of the input: its type and the offsets in the input where it begins and ends.
 */
public class Token {

  /**
   * The matcher lets the type declared earlier win a tie, and starts from INVALID as the worst.
   */
  public enum TokenType {
    EOF, COLON, COMMA, OPEN_BRACKET, CLOSE_BRACKET, OPEN_BRACE, CLOSE_BRACE, TRUE, FALSE, NULL, STRING_LITERAL,
    NUMBER, WHITESPACE, INVALID,
  }

  private final TokenType type;
  private final TokenSource tokenSource;
  private final int beginOffset;
  private final int endOffset;
  private boolean unparsed;

  Token(TokenType type, TokenSource tokenSource, int beginOffset, int endOffset)
  {
    this.type = type;
    this.tokenSource = tokenSource;
    this.beginOffset = beginOffset;
    this.endOffset = endOffset;
  }

  static Token newToken(TokenType type, TokenSource tokenSource, int beginOffset, int endOffset)
  {
    return new Token(type, tokenSource, beginOffset, endOffset);
  }

  public TokenType getType()
  {
    return type;
  }

  public int getBeginOffset()
  {
    return beginOffset;
  }

  public int getEndOffset()
  {
    return endOffset;
  }

  /**
   * Returns the cached token that follows this one, past any skipped whitespace, or null.
   */
  Token nextCachedToken()
  {
    return tokenSource.cachedTokenAt(endOffset);
  }

  void setUnparsed(boolean unparsed)
  {
    this.unparsed = unparsed;
  }

  /**
   * Returns inputSource:line:column of the token's first character.
   */
  public String getLocation()
  {
    return tokenSource.getLocation(beginOffset);
  }

  /**
   * Returns the token's text from the input.
   */
  @Override
  public String toString()
  {
    return tokenSource.subSequence(beginOffset, endOffset).toString();
  }
}
