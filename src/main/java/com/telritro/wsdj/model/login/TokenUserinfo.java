package com.telritro.wsdj.model.login;

/** 刷新得到的令牌和用户信息 (与 base 模块的 tokenuserinfo 应答同一结构)。 */
public class TokenUserinfo extends com.ralverex.base.utils.bean.TokenUserinfo {
}
