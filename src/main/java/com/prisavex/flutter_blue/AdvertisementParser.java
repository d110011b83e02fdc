/*
 * Walks a Bluetooth LE advertising payload as length-type-value structures and fills a protobuf
 * AdvertisementData builder with the local name, transmit power, service data and manufacturer
 * data found. Each length byte counts the type byte plus the payload. A zero length ends parsing
 * and returns the built message, and unknown types are skipped. A declared length longer than what
 * remains throws ArrayIndexOutOfBoundsException, and reaching the end without a zero length makes
 * ByteBuffer throw BufferUnderflowException.
 */
package com.prisavex.flutter_blue;

import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

// reads and parses advertisement data
class AdvertisementParser
{
    static Protos.AdvertisementData parse(byte[] data)
    {
        Protos.AdvertisementData.Builder result = Protos.AdvertisementData.newBuilder();

        boolean localNameParsed = false;
        // Multi-byte fields in advertising data are little-endian, so setting the order once
        // covers every later getShort, getInt and getLong.
        ByteBuffer bb = ByteBuffer.wrap(data).asReadOnlyBuffer().order(ByteOrder.LITTLE_ENDIAN);
        while(true)
        {
            // The mask reads the length as unsigned, 0 to 255.
            int len = bb.get()&0xff;
            if(len == 0)
                return result.build();

            if(len > bb.remaining())
                throw new ArrayIndexOutOfBoundsException("Not enough data.");

            // After this decrement len counts payload bytes only, which the cases below read or
            // skip.
            int typeCode = bb.get()&0xff; len--; // subtract code len from remaining data
            switch(typeCode)
            {
                case 0x08: // shortened name
                case 0x09: // complete name
                {
                    // Once a complete name is stored, later name structures are skipped; a
                    // shortened name seen first is kept until a complete one overwrites it.
                    if(localNameParsed)
                    {
                        ((Buffer) bb).position(bb.position() + len); continue;
                    }
                    byte[] namebytes = new byte[len]; bb.get(namebytes);
                    try { result.setLocalName(new String(namebytes, "UTF-8")); } catch (UnsupportedEncodingException e) { throw new RuntimeException(e); }
                    if(typeCode==0x09) localNameParsed = true; // use complete name, ignore shortened
                    break;
                }

                case 0x0A: { result.setTxPowerLevel(Protos.Int32Value.newBuilder().setValue(bb.get())); break; } // tx power

                case 0x16: // 16 bit service data
                case 0x20: // 32 bit service data
                case 0x21: // 128 bit service data
                {
                    UUID service;
                    if(typeCode == 0x16 || typeCode == 0x20)
                    {
                        long value;
                        // Example: 16-bit value 0x180D is widened unsigned and formatted into
                        // 0000180d-0000-1000-8000-00805f9b34fb, the Bluetooth base UUID; len
                        // shrinks by the bytes consumed.
                        if (typeCode == 0x16) { value = bb.getShort() & 0xffffL;  len -= 2; } // unsigned shorts
                        else { value = bb.getInt() & 0xffffffffL; len -= 4; } // unsigned ints
                        // convert short uuid to full uuid
                        service = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", value));
                    }
                    else
                    {
                        // little-endian: the low half comes first
                        long lsb = bb.getLong();
                        long msb = bb.getLong();
                        service = new UUID(msb, lsb); len -= 16;
                    }
                    // What follows the UUID is the service payload, keyed by the UUID's lowercase
                    // string.
                    byte[] serviceData = new byte[len]; bb.get(serviceData);
                    result.putServiceData(service.toString(), ByteString.copyFrom(serviceData));
                    break;
                }

                case 0xFF: // Manufacturer specific data
                {
                    if(len < 2)
                        throw new ArrayIndexOutOfBoundsException("Not enough data for Manufacturer specific data.");
                    int manufacturerId = bb.getShort() & 0xffff; len -= 2;
                    // A company id with no payload adds no map entry.
                    if(len > 0)
                    {
                        byte[] manufacturerData = new byte[len]; bb.get(manufacturerData);
                        result.putManufacturerData(manufacturerId, ByteString.copyFrom(manufacturerData));
                    }
                    break;
                }

                default: ((Buffer) bb).position(bb.position() + len); break;
            }
        }
    }
}
