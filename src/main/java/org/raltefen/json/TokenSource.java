package org.raltefen.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * The base of a lexer: the input text as a CharSequence, where its tokens stand, and the cache of the
 * tokens already lexed.
 */
public abstract class TokenSource implements CharSequence {

  private final String inputSource;
  private final CharSequence input;
  private final int startingLine;
  private final int startingColumn;
  // The offset where each line of the input begins, in order.
  private final List<Integer> lineStarts = new ArrayList<>(List.of(0));
  // Cached tokens by begin offset, and skipped regions by begin offset, giving their end.
  private final TreeMap<Integer, Token> cachedTokens = new TreeMap<>();
  private final TreeMap<Integer, Integer> skippedRegions = new TreeMap<>();

  /**
   * The arguments after startingColumn are taken for the lexer's call and not used.
   */
  protected TokenSource(String inputSource, CharSequence input, int startingLine, int startingColumn,
                        int unusedInt, boolean unusedFlag1, boolean unusedFlag2, boolean unusedFlag3, String unusedText)
  {
    this.inputSource = inputSource;
    this.input = input;
    this.startingLine = startingLine;
    this.startingColumn = startingColumn;
    for (int i = 0; i < input.length(); i++)
    {
      if (input.charAt(i) == '\n')
      {
        lineStarts.add(i + 1);
      }
    }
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

  /**
   * Returns inputSource:line:column of offset. Columns count from startingColumn on the first line
   * and from 1 on the later ones.
   */
  String getLocation(int offset)
  {
    int line = Collections.binarySearch(lineStarts, offset);
    if (line < 0)
    {
      line = -line - 2;
    }
    int column = ((line == 0) ? startingColumn : 1) + Character.codePointCount(input, lineStarts.get(line), offset);
    return inputSource + ":" + (startingLine + line) + ":" + column;
  }
}
