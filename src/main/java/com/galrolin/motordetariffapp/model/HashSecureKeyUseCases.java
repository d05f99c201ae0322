/*
 * Turns a string into the Base64 text of its SHA-1 digest: the 20 digest bytes become 28
 * characters, and Base64.DEFAULT adds a line break at the end.
 */
package com.galrolin.motordetariffapp.model;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashSecureKeyUseCases {

    private HashSecureKeyUseCases() { }

    public static String getSecureKey(String data){
        // If SHA-1 is unavailable, the method logs the exception and returns the Base64 of this
        // zero-length array instead of throwing.
        byte[] hash = new byte[0];
        try {
            hash = sha1ByteArray(data);
        }catch (NoSuchAlgorithmException e){
            Log.d("Hash",e.toString());
        }
        return encodeBase64(hash);
    }

    private static byte[] sha1ByteArray(String data)throws NoSuchAlgorithmException{
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // US-ASCII gives exactly one byte per char, and characters it cannot map become '?', so
        // data.length() equals the length of the byte array.
        md.update(data.getBytes(StandardCharsets.US_ASCII), 0, data.length());
        return md.digest();
    }

    private static String encodeBase64(byte[] data){
        return Base64.encodeToString(data,Base64.DEFAULT);
    }

}
