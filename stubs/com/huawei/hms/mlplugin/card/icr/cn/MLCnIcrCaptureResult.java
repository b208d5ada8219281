/*
 * Stand-in for the closed Huawei HMS ML plugin's
 * com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult: what was read from a Chinese identity
 * card. The stand-in has no recogniser, so none is ever made.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureResult {
}
