package org.raltefen.json;

import java.util.TreeMap;

/**
 * The base of a lexer: the input text as a CharSequence, and the cache of the tokens already lexed.
 */
public abstract class TokenSource implements CharSequence {

  private final CharSequence input;
  // Cached tokens by begin offset, and skipped regions by begin offset, giving their end.
  private final TreeMap<Integer, Token> cachedTokens = new TreeMap<>();
  private final TreeMap<Integer, Integer> skippedRegions = new TreeMap<>();

  /**
   * The arguments other than input are taken for the lexer's call and not used.
   */
  protected TokenSource(String inputSource, CharSequence input, int startingLine, int startingColumn,
                        int unusedInt, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, String unusedText)
  {
    this.input = input;
  }

  public abstract Token getNextToken(Token tok);

  @Override
  public int length()
  {
    return input.length();
  }

  @Override
  public char charAt(int index)
  {
    return input.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end)
  {
    return input.subSequence(start, end);
  }

  /**
   * Returns true if ch lies in one of the inclusive [low, high] pairs of ranges.
   */
  static boolean checkIntervals(int[] ranges, int ch)
  {
    for (int i = 0; i < ranges.length; i += 2)
    {
      if ((ranges[i] <= ch) && (ch <= ranges[i + 1]))
      {
        return true;
      }
    }
    return false;
  }

  void cacheToken(Token tok)
  {
    cachedTokens.put(tok.getBeginOffset(), tok);
  }

  /**
   * Records the region from begin to end as skipped, so that the cache looks across it.
   */
  void skipTokens(int begin, int end)
  {
    skippedRegions.put(begin, end);
  }

  /**
   * Drops every cached token and skipped region after t.
   */
  void uncacheTokens(Token t)
  {
    cachedTokens.tailMap(t.getEndOffset()).clear();
    skippedRegions.tailMap(t.getEndOffset()).clear();
  }

  /**
   * Returns the cached token that begins at offset, or past the skipped regions from there.
   */
  Token cachedTokenAt(int offset)
  {
    Integer skippedTo;
    while ((skippedTo = skippedRegions.get(offset)) != null)
    {
      offset = skippedTo;
    }
    return cachedTokens.get(offset);
  }
}
