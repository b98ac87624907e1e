package org.raltefen.json;

/**
 * A run of characters that begins no token.
 */
public class InvalidToken extends Token {

  public InvalidToken(TokenSource tokenSource, int beginOffset, int endOffset)
  {
    super(TokenType.INVALID, tokenSource, beginOffset, endOffset);
  }
}
