package org.raltefen.json;

import java.util.BitSet;
import java.util.EnumSet;
import java.util.Objects;

import org.raltefen.json.Token.TokenType;

import static org.raltefen.json.Token.TokenType.*;

@SuppressWarnings("unused")
public class JSONLexer extends TokenSource {

  public enum LexicalState {
    JSON,
  }

  /**
   * JSON is the only lexical state.
   */
  LexicalState lexicalState = LexicalState.JSON;
  EnumSet<TokenType> activeTokenTypes = null;

  /**
   * These types are handed to the caller as tokens. skippedTokens are consumed silently, and the
   * two empty sets add nothing.
   */
  static final EnumSet<TokenType> regularTokens = EnumSet.of(EOF, COLON, COMMA, OPEN_BRACKET, CLOSE_BRACKET,
                                                  OPEN_BRACE, CLOSE_BRACE, TRUE, FALSE, NULL, STRING_LITERAL, NUMBER);

  static final EnumSet<TokenType> unparsedTokens = EnumSet.noneOf(TokenType.class);

  static final EnumSet<TokenType> skippedTokens = EnumSet.of(WHITESPACE);

  static final EnumSet<TokenType> moreTokens = EnumSet.noneOf(TokenType.class);

  private static MatcherHook MATCHER_HOOK;
  private static NfaFunction[] nfaFunctions;
  static {
    JSON.NFA_FUNCTIONS_init();
  }

  public JSONLexer(CharSequence input) {
    this("input", input);
  }

  public JSONLexer(String inputSource, CharSequence input) {
    this(inputSource, input, LexicalState.JSON, 1, 1);
  }

  public JSONLexer(String inputSource, CharSequence input, LexicalState lexState, int startingLine, int startingColumn) {
    super(inputSource, input, startingLine, startingColumn, 1, true, false, false, "");
    if (lexicalState != null) {
      switchTo(lexState);
    }
  }

  @Override
  public Token getNextToken(Token tok)
  {
    // This uses the lexer's own filter; null allows every token type.
    return (getNextToken(tok, activeTokenTypes));
  }

  public Token getNextToken(Token tok, EnumSet<TokenType> activeTokenTypes)
  {
    if (tok == null)
    {
      // A null tok asks for the first token, lexed from offset 0.
      tok = tokenizeAt(0, null, activeTokenTypes);
      cacheToken(tok);
      return tok;
    }

    Token cachedToken = tok.nextCachedToken();
    // A cached successor is reused only if the current filter allows its type. Otherwise the cache
    // after tok is reset and the text at tok's end is lexed again under the new filter.
    if ((cachedToken != null) &&
        (activeTokenTypes != null) &&
        (!activeTokenTypes.contains(cachedToken.getType())))
    {
      reset(tok);
      cachedToken = null;
    }

    if (cachedToken == null)
    {
      final Token token = tokenizeAt(tok.getEndOffset(), null, activeTokenTypes);
      cacheToken(token);
      return token;
    }
    return cachedToken;
  }

  /**
   * This holds the result of one match: the token type and its length in char units, so a
   * supplementary character counts as 2.
   */
  static class MatchInfo
  {
    TokenType matchedType;
    int matchLength;

    @Override
    public int hashCode()
    {
      return Objects.hash(matchLength, matchedType);
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj)
      {
        return true;
      }
      if (obj == null)
      {
        return false;
      }
      if (getClass() != obj.getClass())
      {
        return false;
      }
      MatchInfo other = (MatchInfo)obj;
      return (matchLength == other.matchLength) && (matchedType == other.matchedType);
    }
  }

  @FunctionalInterface
  private interface MatcherHook {
    MatchInfo apply(LexicalState lexicalState, CharSequence input, int position, EnumSet<TokenType> activeTokenTypes,
                    NfaFunction[] nfaFunctions, BitSet currentStates, BitSet nextStates, MatchInfo matchInfo);
  }

  static MatchInfo getMatchInfo(CharSequence input,
                                int position,
                                EnumSet<TokenType> activeTokenTypes,
                                NfaFunction[] nfaFunctions,
                                BitSet currentStates,
                                BitSet nextStates,
                                MatchInfo matchInfo)
  {
    int matchLength = 0;
    TokenType matchedType;
    EnumSet<TokenType> alreadyMatchedTypes;

    // Callers may pass in their MatchInfo and BitSets to reuse them across calls; null ones are
    // allocated here.
    if (matchInfo == null)
    {
      matchInfo = new MatchInfo();
    }

    // At the end of input, report EOF.
    if (position >= input.length())
    {
      // EOF is a zero-length match, so at the end of input tokenizeAt returns an EOF token, and
      // asking for the token after EOF yields EOF again.
      matchInfo.matchedType = EOF;
      matchInfo.matchLength = 0;
      return matchInfo;
    }

    final int start = position;

    int curChar;
    int nextActive;

    matchedType = INVALID;
    alreadyMatchedTypes = EnumSet.noneOf(TokenType.class);

    if (currentStates == null)
    {
      currentStates = new BitSet(43);
    }
    else
    {
      currentStates.clear();
    }
    if (nextStates == null)
    {
      nextStates = new BitSet(43);
    }
    else
    {
      nextStates.clear();
    }
    do
    {
      // The two sets are swapped and the old one cleared instead of allocating a new one. The
      // states reached by the previous character become the ones that read this character.
      if (position > start)
      {
        // In 2nd or later pass
        final BitSet temp = currentStates;
        currentStates = nextStates;
        nextStates = temp;
        nextStates.clear();
      }
      else
      {
        // First pass
        currentStates.set(0);
      }
      if (position >= input.length())
      {
        break;
      }
      curChar = Character.codePointAt(input, position++);
      // We advance position by 2 for supplementary characters
      if (curChar > Character.MAX_VALUE)
      {
        position++;
      }
      for (nextActive = currentStates.nextSetBit(0); nextActive != -1; nextActive = currentStates.nextSetBit(nextActive + 1))
      {
        TokenType returnedType;
        if ((returnedType = nfaFunctions[nextActive].apply(curChar, nextStates, activeTokenTypes, alreadyMatchedTypes)) != null)
        {
          // Longest match wins. Each pass is one code point further on, so a type found in a later
          // pass replaces the earlier one. Within one pass the lengths are equal, and the type
          // declared earlier in TokenType wins. For "12." NUMBER is kept at length 2, because '.'
          // only moves to state 2 and returns no type.
          if ((((position - start) > matchLength) ||
               (returnedType.ordinal() < matchedType.ordinal())))
          {
            matchedType = returnedType;
            matchLength = position - start;
            alreadyMatchedTypes.add(returnedType);
          }
        }
      }
    }
    while ((position < input.length()) && !nextStates.isEmpty());
    matchInfo.matchedType = matchedType;
    matchInfo.matchLength = matchLength;
    return matchInfo;
  }

  @FunctionalInterface
  interface NfaFunction {
    TokenType apply(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes);
  }

  final Token tokenizeAt(int position, LexicalState lexicalState,  EnumSet<TokenType> activeTokenTypes)
  {
    int curChar;
    int invalidRegionStart = -1;
    Token matchedToken = null;
    int tokenBeginOffset;
    TokenType matchedType = null;
    boolean inMore = false;
    // These buffers are allocated once per call and reused across the passes over skipped
    // whitespace and invalid characters.
    MatchInfo matchInfo = new MatchInfo();
    BitSet currentStates = new BitSet(43);
    BitSet nextStates = new BitSet(43);

    if (lexicalState == null)
    {
      lexicalState = this.lexicalState;
    }

    tokenBeginOffset = position;

    while (matchedToken == null)
    {
      if (!inMore)
      {
        tokenBeginOffset = position;
      }

      if (MATCHER_HOOK != null)
      {
        // A hook may return null to fall back to the built-in NFA matcher.
        matchInfo = MATCHER_HOOK.apply(lexicalState, this, position, activeTokenTypes,
                                       nfaFunctions, currentStates, nextStates, matchInfo);
        if (matchInfo == null)
        {
          matchInfo = JSONLexer.getMatchInfo(this, position, activeTokenTypes,
                                             nfaFunctions, currentStates, nextStates, matchInfo);
        }
      }
      else
      {
        matchInfo = JSONLexer.getMatchInfo(this, position, activeTokenTypes,
                                           nfaFunctions, currentStates, nextStates, matchInfo);
      }
      matchedType = matchInfo.matchedType;
      // moreTokens is empty, so inMore stays false and every pass starts a fresh token. A MORE
      // type would keep tokenBeginOffset, so that the next match extends the same token.
      inMore = moreTokens.contains(matchedType);

      // Update position
      position += matchInfo.matchLength;

      // If we got an invalid token, skip a character (save the start of the region)
      // to allow us to find the next valid token
      if (matchedType == INVALID)
      {
        if (invalidRegionStart == -1)
        {
          invalidRegionStart = tokenBeginOffset;
        }
        // INVALID carries a match length of 0, so one code point is skipped here to make progress.
        // INVALID never occurs at the end of input, where EOF is reported instead, so position is
        // in range.
        curChar = Character.codePointAt(this, position);
        ++position;
        // We advance position by 2 for supplementary characters
        if (curChar > Character.MAX_VALUE)
        {
          ++position;
        }
      }
      else
      {
        // If we (previously) got an invalid token, return it before continuing
        if (invalidRegionStart != -1)
        {
          // The invalid region ends where the valid match begins. That match is not consumed here,
          // so the next call, starting at this token's end, finds it again. A run of bad
          // characters just before the end of input is reported before EOF, because EOF counts as
          // a valid match.
          return (new InvalidToken(this,
                                   invalidRegionStart,
                                   tokenBeginOffset));
        }
        // Skip over whitespace and other skipped tokens
        if (skippedTokens.contains(matchedType))
        {
          // Whitespace is consumed without a token, and the loop then matches again from the new
          // position.
          skipTokens(tokenBeginOffset,
                     position);
          continue;
        }
        // If we got a regular or unparsed token, create and return it
        if (regularTokens.contains(matchedType) || unparsedTokens.contains(matchedType))
        {
          matchedToken = Token.newToken(matchedType,
                                        this,
                                        tokenBeginOffset,
                                        position);
          // Types in unparsedTokens, of which this lexer has none, are returned flagged as
          // unparsed.
          matchedToken.setUnparsed(!regularTokens.contains(matchedType));
        }
        // Otherwise, just loop through again
      }
    }
    return matchedToken;
  }

/**
   * Switches to a given lexical state, if it isn't the current state, and returns
   * <code>true</code> if the state changes, <code>false</code> otherwise.
   *
   * @param lexicalState Name of the lexical state to switch to
   *
   * @return Boolean indicating whether a switch has actually occurred
   */

  public boolean switchTo(LexicalState lexicalState)
  {
    if (this.lexicalState != lexicalState)
    {
      this.lexicalState = lexicalState;
      return true;
    }
    return false;
  }

  /**
   * A null lexicalState keeps the current state.
   */
  void reset(Token t, LexicalState lexicalState)
  {
    uncacheTokens(t);

    if (lexicalState != null)
    {
      switchTo(lexicalState);
    }
  }

  void reset(Token t)
  {
    reset(t, null);
  }

  private static class JSON {
    /**
     * This is the start state. Only here are activeTokenTypes checked, so a filtered-out type can
     * never begin, and later states follow on without checking. A null set allows every type.
     * Single-character punctuation returns its type without setting a next state, which ends the
     * match after one character.
     */
    private static TokenType getNfaNameJSONIndex0(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 34: if ((activeTokenTypes == null) || activeTokenTypes.contains(STRING_LITERAL)) { nextStates.set(9); } break;
        // A minus sign alone is not a NUMBER; state 10 requires a digit next.
        case 45: if ((activeTokenTypes == null) || activeTokenTypes.contains(NUMBER)) { nextStates.set(10); } break;
        case 102: if ((activeTokenTypes == null) || activeTokenTypes.contains(FALSE)) { nextStates.set(14); } break;
        // Keywords are spelled through chains of states: n-u-l-l via 12, 13 and 5; f-a-l-s-e via
        // 14, 15, 16 and 6; t-r-u-e via 17, 18 and 8. Only the last letter returns the type.
        case 110: if ((activeTokenTypes == null) || activeTokenTypes.contains(NULL)) { nextStates.set(12); } break;
        case 116: if ((activeTokenTypes == null) || activeTokenTypes.contains(TRUE)) { nextStates.set(17); } break;
        case 48: if ((activeTokenTypes == null) || activeTokenTypes.contains(NUMBER)) { nextStates.set(25); type = NUMBER; } break;
        case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: if ((activeTokenTypes == null) || activeTokenTypes.contains(NUMBER)) { nextStates.set(1); type = NUMBER; } break;
        case 9: if ((activeTokenTypes == null) || activeTokenTypes.contains(WHITESPACE)) { nextStates.set(7); type = WHITESPACE; } break;
        case 10: if ((activeTokenTypes == null) || activeTokenTypes.contains(WHITESPACE)) { nextStates.set(7); type = WHITESPACE; } break;
        case 13: if ((activeTokenTypes == null) || activeTokenTypes.contains(WHITESPACE)) { nextStates.set(7); type = WHITESPACE; } break;
        case 32: if ((activeTokenTypes == null) || activeTokenTypes.contains(WHITESPACE)) { nextStates.set(7); type = WHITESPACE; } break;
        case 125: if ((activeTokenTypes == null) || activeTokenTypes.contains(CLOSE_BRACE)) { type = CLOSE_BRACE; } break outerswitch;
        case 123: if ((activeTokenTypes == null) || activeTokenTypes.contains(OPEN_BRACE)) { type = OPEN_BRACE; } break outerswitch;
        case 93: if ((activeTokenTypes == null) || activeTokenTypes.contains(CLOSE_BRACKET)) { type = CLOSE_BRACKET; } break outerswitch;
        case 91: if ((activeTokenTypes == null) || activeTokenTypes.contains(OPEN_BRACKET)) { type = OPEN_BRACKET; } break outerswitch;
        case 44: if ((activeTokenTypes == null) || activeTokenTypes.contains(COMMA)) { type = COMMA; } break outerswitch;
        case 58: if ((activeTokenTypes == null) || activeTokenTypes.contains(COLON)) { type = COLON; } break outerswitch;
        default: break outerswitch;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex1(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {

      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 46: nextStates.set(2); break;
        case 69: case 101: nextStates.set(11); break;
        // These are digits after a nonzero first digit. '.' and 'e'/'E' move on, but are not a
        // complete NUMBER by themselves.
        case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(1); type = NUMBER; break;
        default: break outerswitch;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex2(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        // After '.', at least one digit is needed before the number is complete again.
        case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(3); return NUMBER;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex3(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 69: case 101: nextStates.set(11); break;
        case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(3); type = NUMBER; break;
        default: break outerswitch;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex4(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(4); return NUMBER;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex5(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 108: return NULL;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex6(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 101: return FALSE;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex7(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 9: nextStates.set(7); type = WHITESPACE; break;
        case 10: nextStates.set(7); type = WHITESPACE; break;
        case 13: nextStates.set(7); type = WHITESPACE; break;
        case 32: nextStates.set(7); type = WHITESPACE; break;
        default: break outerswitch;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex8(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 101: return TRUE;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex9(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 92: nextStates.set(19); nextStates.set(24); break;
        // The closing quote completes the literal and sets no next state, so the string ends here.
        case 34: type = STRING_LITERAL; break;
        default:
          // Backslash has its own case, so in effect only code points below 32 end the string
          // without a match. Every other character, supplementary ones included, stays in state 9.
          if ((curChar < 32) || (curChar == 92)) {
            break outerswitch;
          }
          nextStates.set(9); break;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex10(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      TokenType type = null;
      outerswitch:
      switch (curChar) {
        case 48: nextStates.set(25); type = NUMBER; break;
        case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(1); type = NUMBER; break;
        default: break outerswitch;
      }
      return type;
    }

    private static TokenType getNfaNameJSONIndex11(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 43: case 45: nextStates.set(4); return null;
        case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(4); return NUMBER;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex12(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 117: nextStates.set(13); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex13(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 108: nextStates.set(5); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex14(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 97: nextStates.set(15); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex15(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 108: nextStates.set(16); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex16(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 115: nextStates.set(6); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex17(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 114: nextStates.set(18); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex18(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 117: nextStates.set(8); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex19(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 117: nextStates.set(20); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex20(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 65: case 66: case 67: case 68: case 69: case 70: case 97: case 98: case 99: case 100: case 101: case 102: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(21); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex21(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 65: case 66: case 67: case 68: case 69: case 70: case 97: case 98: case 99: case 100: case 101: case 102: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(22); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex22(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 65: case 66: case 67: case 68: case 69: case 70: case 97: case 98: case 99: case 100: case 101: case 102: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(23); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex23(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 65: case 66: case 67: case 68: case 69: case 70: case 97: case 98: case 99: case 100: case 101: case 102: case 48: case 49: case 50: case 51: case 52: case 53: case 54: case 55: case 56: case 57: nextStates.set(9); return null;
      }
      return null;
    }

    private static TokenType getNfaNameJSONIndex24(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      if (TokenSource.checkIntervals(NFA_MOVES_JSON_32, curChar)) {
        nextStates.set(9);
      }
      return null;
    }

    /**
     * This state follows a leading '0', also in "-0". Only '.' or an exponent may follow, so "012"
     * gives a NUMBER "0" and then a NUMBER "12".
     */
    private static TokenType getNfaNameJSONIndex25(int curChar, BitSet nextStates, EnumSet<TokenType> activeTokenTypes, EnumSet<TokenType> alreadyMatchedTypes) {
      switch (curChar) {
        case 46: nextStates.set(2); return null;
        case 69: case 101: nextStates.set(11); return null;
      }
      return null;
    }

    private static final int[] NFA_MOVES_JSON_32 = NFA_MOVES_JSON_32_init();

    /**
     * Entries come in equal pairs, one pair for each character that state 24 accepts after a
     * backslash.
     */
    private static int[] NFA_MOVES_JSON_32_init() {
        final int[] moves = new int[16];
        moves[0] = 34;
        moves[1] = 34; // "
        moves[2] = 47;
        moves[3] = 47; // /
        moves[4] = 92;
        moves[5] = 92; // backslash
        moves[6] = 98;
        moves[7] = 98; // b
        moves[8] = 102;
        moves[9] = 102; // f
        moves[10] = 110;
        moves[11] = 110; // n
        moves[12] = 114;
        moves[13] = 114; // r
        moves[14] = 116;
        moves[15] = 116; // t
        return moves;
    }

    private static void NFA_FUNCTIONS_init() {
      // The array index is the NFA state number. nextStates.set(n) schedules nfaFunctions[n] for
      // the next character, and every match starts from entry 0. Reordering the entries changes
      // the automaton.
      JSONLexer.nfaFunctions = new NfaFunction[] { JSON::getNfaNameJSONIndex0, JSON::getNfaNameJSONIndex1,
                                                   JSON::getNfaNameJSONIndex2, JSON::getNfaNameJSONIndex3,
                                                   JSON::getNfaNameJSONIndex4, JSON::getNfaNameJSONIndex5,
                                                   JSON::getNfaNameJSONIndex6, JSON::getNfaNameJSONIndex7,
                                                   JSON::getNfaNameJSONIndex8, JSON::getNfaNameJSONIndex9,
                                                   JSON::getNfaNameJSONIndex10, JSON::getNfaNameJSONIndex11,
                                                   JSON::getNfaNameJSONIndex12, JSON::getNfaNameJSONIndex13,
                                                   JSON::getNfaNameJSONIndex14, JSON::getNfaNameJSONIndex15,
                                                   JSON::getNfaNameJSONIndex16, JSON::getNfaNameJSONIndex17,
                                                   JSON::getNfaNameJSONIndex18, JSON::getNfaNameJSONIndex19,
                                                   JSON::getNfaNameJSONIndex20, JSON::getNfaNameJSONIndex21,
                                                   JSON::getNfaNameJSONIndex22, JSON::getNfaNameJSONIndex23,
                                                   JSON::getNfaNameJSONIndex24, JSON::getNfaNameJSONIndex25 };
    }
  }
}
