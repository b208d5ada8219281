/*
 * Generates RSA key pairs and does one-shot RSA encryption, with keys and ciphertext passed around
 * as Base64 strings. generateKey returns a pair: the first element (the public key's X.509
 * encoding) is what encode expects, and the second (the private key's PKCS#8 encoding) is what
 * decode expects. Both helpers Base64-decode the key string and rebuild the key through a
 * KeyFactory before creating the cipher. The class holds no state.
 */
package com.telritro.wsdj.utils;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * 生成公钥：RSAPublicKey
     * 生成私钥：RSAPrivateKey
     *
     * @throws Exception
     */
    public static String[] generateKey() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        // A 2048-bit modulus makes every ciphertext 256 bytes, which Base64 turns into 344
        // characters.
        keyPairGenerator.initialize(2048);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        Key publicKey = keyPair.getPublic();
        Key privateKey = keyPair.getPrivate();
        byte[] publicKeyBytes = publicKey.getEncoded();
        byte[] privateKeyBytes = privateKey.getEncoded();

        // Index 0 is the public key and index 1 the private key, so callers pass index 0 to encode
        // and index 1 to decode.
        return new String[]{Base64.getEncoder().encodeToString(publicKeyBytes),
                Base64.getEncoder().encodeToString(privateKeyBytes)};
    }


    /**
     * 描述：公钥加密
     *
     * @param content
     * @return
     * @throws Exception
     */
    public static String encode(String content, String key) throws Exception {

        PublicKey publicKey = processPublicKey(base64DecodeKey(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // PKCS#1 v1.5 padding uses 11 bytes, so with a 2048-bit key the UTF-8 content may be at
        // most 245 bytes; longer input makes doFinal throw instead of being split into blocks. The
        // random padding gives a different result each call for the same input.
        byte[] b = cipher.doFinal(content.getBytes("utf-8"));
        return Base64.getEncoder().encodeToString(b);
    }

    /**
     * 描述：私钥解密
     *
     * @return
     * @throws Exception
     */
    public static String decode(String content, String key) throws Exception {

        PrivateKey privateKey = processPrivateKey(base64DecodeKey(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // The content is expected to be the Base64 text produced by encode, and Base64 is pure
        // ASCII, so reading it as UTF-8 bytes leaves it unchanged.
        byte[] b = Base64.getDecoder().decode(content.getBytes("utf-8"));
        b = cipher.doFinal(b);
        return new String(b, "utf-8");
    }

    private static byte[] base64DecodeKey(String key) throws NoSuchAlgorithmException {
        // Text that is not valid Base64 makes the decoder throw IllegalArgumentException.
        return Base64.getDecoder().decode(key);
    }

    /**
     * Description: 处理公钥
     *
     * @param key
     * @return
     * @throws Exception
     */
    private static PublicKey processPublicKey(byte[] key) throws Exception {
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(encodedKeySpec);
    }

    /**
     * Description: 处理私钥
     *
     * @param key
     * @return
     * @throws Exception
     */
    private static PrivateKey processPrivateKey(byte[] key) throws Exception {
        PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(key);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(encodedKeySpec);
    }


}
