/*
 * Provides shared protobuf constants (a UTF-8 charset and an empty byte array), small list,
 * numbering and initialization interfaces, a merge of two messages of the same type, and a hash of
 * a long. Its static initializer builds a decoder over zero bytes and validates it while the class
 * loads.
 */
package protobuf;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY;

	public interface ProtobufList<E> extends List<E>, RandomAccess {
	    void makeImmutable();

	    boolean isMutable();

	    ProtobufList<E> mutableCopyWithCapacity(int capacity);
	}

    public interface Numbered {
        int getNumber();
    }

    public interface Initializable {
        boolean isInitialized();
    }

	static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // If validating the zero-length decoder fails, the exception is rethrown unchecked, so
        // loading the class fails instead of continuing half set up.
        InputDecoder.AdLoadCallback emptyCodedInput = new InputDecoder.AdLoadCallback(EMPTY_BYTE_ARRAY, 0, 0, false);

        try {
            emptyCodedInput.validate(0);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static GeneratedMessageLite mergeFrom2(Object message, Object other) {
        GeneratedMessageLite.Builder builder = ((MessageLite) message).newBuilder();
        MessageLite otherMessage = (MessageLite) other;
        builder.getClass();

        // Only instances of the builder's default-instance class pass this check, so a message of
        // another type throws before anything is merged.
        if (!builder.defaultInstance.getClass().isInstance(otherMessage)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        } else {
            GeneratedMessageLite otherLite = (GeneratedMessageLite) (BaseMessage) otherMessage;
            builder.ensureMutable();
            GeneratedMessageLite.Builder.merge(builder.message, otherLite);
            return builder.build();
        }
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 bits, then keeps the low half. For 0x100000002 the
        // result is 1 ^ 2 = 3.
        return (int) (value ^ value >>> 32);
    }
}
