package com.telritro.wsdj.net.token.exception;

/**
 * 刷新Token过程异常
 */

public class RefreshTokenException extends RuntimeException {
}
