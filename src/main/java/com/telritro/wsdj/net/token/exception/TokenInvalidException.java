package com.telritro.wsdj.net.token.exception;

/**
 * Token验证不通过
 */

public class TokenInvalidException extends RuntimeException  {
}
