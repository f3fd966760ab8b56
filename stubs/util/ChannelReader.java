// Stand-in for the VasDolly channel reader (com.tencent.vasdolly: ChannelReaderUtil, V2SchemeUtil and the
// V1 zip-comment reader), which no registry serves. It reads a real APK: the ID-value pairs of the APK
// Signing Block (v2 channel) and the channel that VasDolly writes into the zip comment (v1 channel).
package util;

import apk.NoSignatureBlockException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChannelReader {

    /** The channel read from the APK, cached by AppConfig.readChannel(); null until it is read. */
    public static String cachedChannel;

    /** "APK Sig Block 42", read as two little-endian longs. */
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    /** What VasDolly puts after the channel and its length at the end of the zip comment. */
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    private ChannelReader() {
    }

    /**
     * The APK Signing Block that sits right before the ZIP central directory, as a heap buffer
     * (little-endian) from its leading size field to the end of its magic.
     */
    public static ByteBuffer readApkSigningBlock(File apk) throws IOException, NoSignatureBlockException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(file);
            long centralDirOffset = read(file, eocd + 16, 4).getInt() & 0xffffffffL;
            if (centralDirOffset < 32) {
                throw new NoSignatureBlockException("No room for an APK Signing Block before the central directory");
            }
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            if (footer.getLong(8) != SIG_BLOCK_MAGIC_LO || footer.getLong(16) != SIG_BLOCK_MAGIC_HI) {
                throw new NoSignatureBlockException("No APK Signing Block before the central directory");
            }
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || centralDirOffset - blockSize - 8 < 0) {
                throw new NoSignatureBlockException("APK Signing Block size out of range: " + blockSize);
            }
            ByteBuffer block = read(file, centralDirOffset - blockSize - 8, (int) (blockSize + 8));
            if (block.getLong(0) != blockSize) {
                throw new NoSignatureBlockException("APK Signing Block sizes differ");
            }
            return block;
        }
    }

    /**
     * The ID-value pairs of a block from readApkSigningBlock. Each value is a slice of the block's
     * array (arrayOffset at the value's first byte).
     */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws NoSignatureBlockException {
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<>();
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8);
        pairs.limit(block.capacity() - 24);
        while (pairs.hasRemaining()) {
            if (pairs.remaining() < 8) {
                throw new NoSignatureBlockException("Truncated ID-value pair in the APK Signing Block");
            }
            long length = pairs.getLong();
            if (length < 4 || length > pairs.remaining()) {
                throw new NoSignatureBlockException("ID-value pair length out of range: " + length);
            }
            int id = pairs.getInt();
            ByteBuffer value = pairs.duplicate();
            value.limit(pairs.position() + (int) length - 4);
            idValues.put(id, value.slice());
            pairs.position(pairs.position() + (int) length - 4);
        }
        return idValues;
    }

    /**
     * The channel VasDolly wrote at the end of the zip comment: channel bytes, their length as a
     * little-endian short, then the magic "ltlovezh". Throws when the comment holds none.
     */
    public static String readZipCommentChannel(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEndOfCentralDirectory(file);
            int commentLength = read(file, eocd + 20, 2).getShort() & 0xffff;
            ByteBuffer comment = read(file, eocd + EOCD_MIN_SIZE, commentLength);
            int magicAt = commentLength - V1_MAGIC.length;
            if (magicAt < 2 || !Arrays.equals(Arrays.copyOfRange(comment.array(), magicAt, commentLength), V1_MAGIC)) {
                throw new IOException("No channel in the zip comment");
            }
            int channelLength = comment.getShort(magicAt - 2);
            if (channelLength <= 0 || channelLength > magicAt - 2) {
                throw new IOException("Channel length out of range: " + channelLength);
            }
            return new String(comment.array(), magicAt - 2 - channelLength, channelLength, StandardCharsets.UTF_8);
        } catch (NoSignatureBlockException e) {
            throw new IOException(e.getMessage());
        }
    }

    /** Offset of the End of Central Directory record, searched back over a comment of up to 64 KiB. */
    private static long findEndOfCentralDirectory(RandomAccessFile file) throws IOException, NoSignatureBlockException {
        long fileLength = file.length();
        if (fileLength < EOCD_MIN_SIZE) {
            throw new NoSignatureBlockException("Not a zip file: too short");
        }
        int maxComment = (int) Math.min(0xffff, fileLength - EOCD_MIN_SIZE);
        ByteBuffer tail = read(file, fileLength - EOCD_MIN_SIZE - maxComment, EOCD_MIN_SIZE + maxComment);
        for (int commentLength = 0; commentLength <= maxComment; commentLength++) {
            int at = maxComment - commentLength;
            if (tail.getInt(at) == EOCD_SIGNATURE && (tail.getShort(at + 20) & 0xffff) == commentLength) {
                return fileLength - EOCD_MIN_SIZE - commentLength;
            }
        }
        throw new NoSignatureBlockException("Not a zip file: no End of Central Directory record");
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
