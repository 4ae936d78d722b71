/*
 * Parses a message from an InputStream by filling a fresh mutable instance through its schema and
 * then making it immutable. I/O errors and wrapped parse errors surface as InvalidInputException,
 * and the message is checked for how reading stopped and for initialization before it is returned.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoParser implements MessageParser {
    public final GeneratedMessageLite defaultInstance;

    public ProtoParser(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    static {
        ExtensionRegistry registry = ExtensionRegistry.DEFAULT;
        int version = Version.current;
    }

    public GeneratedMessageLite parse(InputStream stream, ExtensionRegistry extensionRegistry) throws InvalidInputException {

        // Reads through a 4096-byte buffer.
        CodedInput input = CodedInput.newInstance(stream, 4096);
        int marker = GeneratedMessageLite.initFlag;
        // Each parse fills its own instance obtained from newMutableInstance.
        GeneratedMessageLite parsedMessage = this.defaultInstance.newMutableInstance();

        try {
            Struct requestContext = MviEvent.INSTANCE.schemaFor(parsedMessage.getClass());
            CodedReader codedReader = input.reader;
            // Reuses the input's reader when it already has one; otherwise the input is wrapped in
            // a new CodedReader.
            requestContext.mergeFrom(parsedMessage, codedReader == null ? new CodedReader(input) : codedReader, extensionRegistry);
            requestContext.makeImmutable(parsedMessage);

        } catch (InvalidInputException xy) {
            // An error flagged fromStream is rethrown as a new exception with the same message and
            // the original as its cause.
            if (xy.fromStream) {
                throw new InvalidInputException(xy.getMessage(), xy);
            }
            throw xy;
        } catch (InvalidInputFactory xz) {
            throw xz.toException();
        } catch (IOException e) {
            // An IOException that wraps a parse error rethrows that error; any other IOException
            // becomes an InvalidInputException.
            if (e.getCause() instanceof InvalidInputException) {
                throw (InvalidInputException) e.getCause();
            }
            throw new InvalidInputException(e.getMessage(), e);
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged unless their cause is an
            // InvalidInputException.
            if (e.getCause() instanceof InvalidInputException) {
                throw (InvalidInputException) e.getCause();
            }
            throw e;
        }

        // Parsing must have stopped with a last tag of 0.
        input.checkLastTagWas(0);
        // A message that fails the initialization check is reported through an
        // InvalidInputException built by InvalidInputFactory.
        if (!GeneratedMessageLite.isInitialized(parsedMessage, true)) {
            throw new InvalidInputFactory().toException();
        }
        return parsedMessage;
    }

}
