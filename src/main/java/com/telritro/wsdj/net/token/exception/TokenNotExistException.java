package com.telritro.wsdj.net.token.exception;

/**
 * Token不存在
 */

public class TokenNotExistException extends RuntimeException{
}
