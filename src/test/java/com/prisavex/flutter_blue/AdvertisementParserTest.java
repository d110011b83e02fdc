/*
 * Feeds hand-built Bluetooth LE advertising payloads to AdvertisementParser.parse and checks the
 * AdvertisementData it returns, then checks that structures running past the end of the data
 * throw.
 */
package com.prisavex.flutter_blue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdvertisementParserTest {

    /**
     * Casts each int to a byte so bytes above 0x7F can be written as unsigned hex; 0xF4 becomes
     * -12.
     */
    static byte[] bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) data[i] = (byte) values[i];
        return data;
    }

    @Test
    public void parsesEachStructureOfAnAdvertisement() {
        // Each structure is a length byte counting its type and data, then the type and data; the
        // final 0x00 length ends the list. Multi-byte values are little-endian: 0x0D 0x18 is UUID
        // 0x180D, 0x59 0x00 is company 0x0059, and the 128-bit UUID is written in reverse byte
        // order.
        Protos.AdvertisementData ad = AdvertisementParser.parse(bytes(
                0x02, 0x01, 0x06,                          // flags, skipped
                0x04, 0x08, 'S', 'M', 'T',                 // shortened name
                0x05, 0x09, 'H', 'T', '-', '1',            // complete name wins
                0x02, 0x0A, 0xF4,                          // tx power -12
                0x05, 0x16, 0x0D, 0x18, 0x3C, 0x01,        // service data of 0x180D
                0x05, 0xFF, 0x59, 0x00, 0xAA, 0xBB,        // manufacturer 0x0059
                0x12, 0x21, 0x88, 0x77, 0x66, 0x55, 0x44, 0x33, 0x22, 0x11,
                0xF0, 0xDE, 0xBC, 0x9A, 0x78, 0x56, 0x34, 0x12, 0x07, // 128-bit service data
                0x00));
        assertEquals("HT-1", ad.getLocalName());
        assertEquals(-12, ad.getTxPowerLevel().getValue());
        assertArrayEquals(bytes(0x3C, 0x01),
                ad.getServiceDataOrThrow("0000180d-0000-1000-8000-00805f9b34fb").toByteArray());
        assertArrayEquals(bytes(0xAA, 0xBB), ad.getManufacturerDataOrThrow(0x59).toByteArray());
        assertArrayEquals(bytes(0x07),
                ad.getServiceDataOrThrow("12345678-9abc-def0-1122-334455667788").toByteArray());
    }

    @Test
    public void truncatedAdvertisementThrows() {
        // Length 5 promises four bytes after the type, but only three follow.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> AdvertisementParser.parse(bytes(0x05, 0x09, 'H', 'T')));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> AdvertisementParser.parse(bytes(0x02, 0xFF, 0x59, 0x00)));
    }
}
