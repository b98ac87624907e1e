/*
 * Tests the JSON lexer by lexing short texts and checking token types, texts, offsets, locations
 * and whether a repeated request returns the same token object. The lex helper chains getNextToken
 * calls, each fed the token before it, so whitespace never shows in its results. Other tests pass
 * a set of types to getNextToken and check what it does when none of them can begin the text.
 */
package org.raltefen.json;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.raltefen.json.Token.TokenType.*;

class JSONLexerTest {

  /**
   * Lexes text up to EOF and gives each token before EOF as its type and text.
   */
  private static List<String> lex(String text)
  {
    JSONLexer lexer = new JSONLexer(text);
    List<String> tokens = new ArrayList<>();
    // A null argument starts at the beginning of the input; each later call continues from the end
    // of the token passed in.
    for (Token tok = lexer.getNextToken(null); tok.getType() != EOF; tok = lexer.getNextToken(tok))
    {
      tokens.add(tok.getType() + " " + tok);
    }
    return tokens;
  }

  @Test
  void lexesJsonText()
  {
    String string = "\"\\\" \\\\ \\/ \\b \\f \\n \\r \\t \\u00e9 \uD83D\uDE00\"";
    assertEquals(List.of("OPEN_BRACE {", "STRING_LITERAL \"k\"", "COLON :", "OPEN_BRACKET [", "TRUE true", "COMMA ,",
                         "FALSE false", "COMMA ,", "NULL null", "COMMA ,", "STRING_LITERAL " + string, "COMMA ,",
                         "NUMBER 0", "COMMA ,", "NUMBER -12", "COMMA ,", "NUMBER 3.25", "CLOSE_BRACKET ]",
                         "CLOSE_BRACE }"),
                 lex("{\"k\" :\n\t[true, false,null, " + string + ", 0, -12, 3.25] }"));

    JSONLexer lexer = new JSONLexer("1 ");
    // In "1 " the NUMBER takes offset 0 and the whitespace at 1 is passed over, so EOF begins at
    // offset 2, the input's length.
    Token eof = lexer.getNextToken(lexer.getNextToken(null));
    assertEquals(EOF, eof.getType());
    assertEquals(2, eof.getBeginOffset());
    assertEquals(EOF, lexer.getNextToken(eof).getType());
  }

  @Test
  void invalidRunsComeBackAsOneToken()
  {
    assertEquals(List.of("INVALID @#", "NUMBER 1"), lex("@# 1"));
    assertEquals(List.of("INVALID \"abc"), lex("\"abc"));
    assertEquals(List.of("INVALID \"\\x\""), lex("\"\\x\""));
    // A leading zero ends the number, so "012" comes back as two NUMBER tokens.
    assertEquals(List.of("NUMBER 0", "NUMBER 12"), lex("012"));
    assertEquals(List.of("NUMBER 12", "INVALID ."), lex("12."));
  }

  @Test
  void numbersTakeAnExponent()
  {
    for (String number : List.of("1e5", "1E+10", "2.5e-07", "-0E0"))
    {
      assertEquals(List.of("NUMBER " + number), lex(number));
    }
    // An exponent mark with no digits after it is not taken into the number and is left as
    // INVALID.
    assertEquals(List.of("NUMBER 1", "INVALID e"), lex("1e"));
    assertEquals(List.of("NUMBER 1", "INVALID e+"), lex("1e+"));
  }

  @Test
  void cachedTokenIsReused()
  {
    JSONLexer lexer = new JSONLexer("[ 1 ]");
    Token first = lexer.getNextToken(null);
    assertSame(lexer.getNextToken(first), lexer.getNextToken(first));
  }

  @Test
  void filterAllowsOnlyListedTypesToBegin()
  {
    JSONLexer lexer = new JSONLexer("true 1");
    Token trueToken = lexer.getNextToken(null);
    Token number = lexer.getNextToken(trueToken);
    assertSame(number, lexer.getNextToken(trueToken, EnumSet.of(NUMBER, WHITESPACE)));

    // No allowed type can begin " 1", so the run comes back as one INVALID token, and the
    // unfiltered request that follows returns that same token.
    Token invalid = lexer.getNextToken(trueToken, EnumSet.of(STRING_LITERAL));
    assertEquals(INVALID, invalid.getType());
    assertEquals(" 1", invalid.toString());
    assertSame(invalid, lexer.getNextToken(trueToken));
  }

  @Test
  void tokensTellWhereTheyBegin()
  {
    JSONLexer lexer = new JSONLexer("a.json", "{\n  \"k\": 1}", JSONLexer.LexicalState.JSON, 5, 10);
    List<String> locations = new ArrayList<>();
    for (Token tok = lexer.getNextToken(null); tok.getType() != CLOSE_BRACE; tok = lexer.getNextToken(tok))
    {
      locations.add(tok.getLocation());
    }
    assertEquals(List.of("a.json:5:10", "a.json:6:3", "a.json:6:6", "a.json:6:8"), locations);
    assertEquals("input:1:1", new JSONLexer("[]").getNextToken(null).getLocation());
  }
}
