// aapt v1 always gives attr type id 1, but the row anim keeps its id at 0x7f01xxxx: public.xml pins anim at
// type 2 and this swaps type ids 1 and 2 in the apk's resources.arsc, its compiled XML and the R.java files.
// Run exactly once right after aapt. Usage: java build/SwapTypes.java <resources.apk> <R.java dir>
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.regex.Pattern;
import java.util.zip.*;

public class SwapTypes {
    /**
     * The entry being patched. Little-endian, as the resource chunk format is; chunks() and its
     * helpers read and write only through it.
     */
    static ByteBuffer b;

    static void ref(int pos) { // a resource id: 0x7f01xxxx <-> 0x7f02xxxx
        int id = b.getInt(pos), t = id >>> 16;
        // XOR with 0x30000 flips type byte 1 and 2 both ways: 0x7f010005 ^ 0x00030000 = 0x7f020005
        // and back. Other types and packages are left alone.
        if (t == 0x7f01 || t == 0x7f02) b.putInt(pos, id ^ 0x30000);
    }

    static void value(int pos) { // Res_value: size, res0, dataType, data; reference/attribute (+dynamic) types
        int type = b.get(pos + 3);
        if (type == 1 || type == 2 || type == 7 || type == 8) ref(pos + 4);
    }

    static void typeId(int pos) {
        int id = b.get(pos);
        // 3 - id maps 1 to 2 and 2 to 1; every other type id stays.
        if (id == 1 || id == 2) b.put(pos, (byte) (3 - id));
    }

    static void chunks(int start, int end) {
        for (int p = start; p < end; p += b.getInt(p + 4)) {
            int type = b.getShort(p) & 0xffff, hs = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
            switch (type) {
                case 0x0002, 0x0003 -> chunks(p + hs, p + size); // table, xml document
                case 0x0200 -> { // package: swap type strings 0 and 1 (their offsets), then its chunks
                    // Offset 268 in the package header is the type string pool's offset. The
                    // pool's own header size, at +2, gives where its string offset array starts.
                    int pool = p + b.getInt(p + 268), offs = pool + (b.getShort(pool + 2) & 0xffff);
                    int first = b.getInt(offs);
                    b.putInt(offs, b.getInt(offs + 4)).putInt(offs + 4, first);
                    // Bit 0 of the pool flags is the sorted flag. Swapping the first two offsets
                    // breaks any order, so it is cleared.
                    b.putInt(pool + 16, b.getInt(pool + 16) & ~1); // no longer sorted
                    chunks(p + hs, p + size);
                }
                case 0x0202 -> typeId(p + 8); // type spec
                case 0x0201 -> { // type: entries, simple (Res_value) or bags (parent, then key + value pairs)
                    typeId(p + 8);
                    int count = b.getInt(p + 12), entries = p + b.getInt(p + 16);
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(p + hs + 4 * i);
                        // 0xFFFFFFFF marks a type index with no entry in this configuration.
                        if (off == -1) continue;
                        int e = entries + off, esize = b.getShort(e) & 0xffff;
                        // With flag bit 0 clear the entry is simple: one Res_value right after the
                        // entry header.
                        if ((b.getShort(e + 2) & 1) == 0) { value(e + esize); continue; }
                        // A bag: the parent reference is at +8 and the pair count at +12. Each
                        // pair is 12 bytes, a 4-byte key id then an 8-byte Res_value.
                        ref(e + 8);
                        for (int k = 0, n = b.getInt(e + 12); k < n; k++) { ref(e + esize + 12 * k); value(e + esize + 12 * k + 4); }
                    }
                }
                case 0x0180 -> { for (int q = p + hs; q < p + size; q += 4) ref(q); } // xml resource map
                case 0x0102 -> { // xml start element: attributes' typed values
                    int ext = p + hs, at = b.getShort(ext + 8) & 0xffff, asz = b.getShort(ext + 10) & 0xffff;
                    for (int i = 0, n = b.getShort(ext + 12) & 0xffff; i < n; i++) value(ext + at + i * asz + 12);
                }
                case 0x0104 -> value(p + hs + 4); // xml cdata
                default -> { }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Path apk = Path.of(args[0]), tmp = Path.of(args[0] + ".tmp");
        try (var in = new ZipInputStream(Files.newInputStream(apk)); var out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] d = in.readAllBytes();
                String n = e.getName();
                // Compiled XML starts with chunk type 0x0003 in little-endian. Files under res/raw
                // are packed as they are and are not parsed.
                boolean xml = n.endsWith(".xml") && !n.startsWith("res/raw") && d.length > 8 && d[0] == 3 && d[1] == 0;
                if (xml || n.equals("resources.arsc")) {
                    b = ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN);
                    chunks(0, d.length);
                }
                ZipEntry o = new ZipEntry(n);
                // ZipOutputStream needs size and CRC before putNextEntry for stored entries.
                // Deflated ones get theirs computed while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(d);
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(d.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(d);
            }
        }
        // The apk is replaced only after every entry has been written.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // Turns 0x7f01 into 0x7f02 and back in the constants. A second run restores the original
        // ids, so a repeated run undoes the swap.
        Pattern id = Pattern.compile("0x7f0([12])");
        for (Path f : Files.walk(Path.of(args[1])).filter(f -> f.toString().endsWith(".java")).toList()) {
            String s = Files.readString(f);
            Files.writeString(f, id.matcher(s).replaceAll(m -> "0x7f0" + (3 - Integer.parseInt(m.group(1)))));
        }
    }
}
