package com.ralverex.base.http;

/**
 * 刷新token
 **/
public class RefreshTokenException extends RuntimeException {


}
