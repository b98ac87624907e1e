import java.nio.file.Files;
import java.nio.file.Path;

import org.raltefen.json.JSONLexer;
import org.raltefen.json.JSONLexer.LexicalState;
import org.raltefen.json.Token;
import org.raltefen.json.Token.TokenType;

/**
 * Prints the tokens of a JSON file, one a line: where each begins, its type and its text.
 */
public class PrintTokens {

  public static void main(String[] args) throws Exception
  {
    String text = Files.readString(Path.of(args[0]));
    JSONLexer lexer = new JSONLexer(args[0], text, LexicalState.JSON, 1, 1);
    Token tok = null;
    do
    {
      tok = lexer.getNextToken(tok);
      System.out.println(tok.getLocation() + " " + tok.getType() + " " + tok);
    }
    while (tok.getType() != TokenType.EOF);
  }
}
