/*
 * Stand-in for the closed Huawei HMS ML plugin's
 * com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory: makes the card reader of a config.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

public final class MLCnIcrCaptureFactory {

    private static final MLCnIcrCaptureFactory INSTANCE = new MLCnIcrCaptureFactory();

    private MLCnIcrCaptureFactory() {
    }

    public static MLCnIcrCaptureFactory getInstance() {
        return INSTANCE;
    }

    public MLCnIcrCapture getIcrCapture(MLCnIcrCaptureConfig config) {
        return new MLCnIcrCapture(config);
    }
}
