/*
 * Looks at the lexer's next token and picks a reader for it: token 6 reads an object, 8 an array,
 * and 1 or 0 a value. Any other token fails.
 */
package unnamed

class ReadElementContinuation(val reader: TreeReader) {
    suspend operator fun invoke(collector: ResultContinuation): JsonNode {
        val lexer = reader.lexer as TokenLexer
        return when (lexer.peekToken()) {
            6 -> reader.readObject(collector)
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
