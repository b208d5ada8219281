/*
 * Stand-in for the closed Huawei HMS ML plugin's
 * com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig: which side of the card to read.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

public class MLCnIcrCaptureConfig {

    private final boolean front;

    private MLCnIcrCaptureConfig(boolean front) {
        this.front = front;
    }

    public boolean isFront() {
        return front;
    }

    public static class Factory {
        private boolean front = true;

        public Factory setFront(boolean front) {
            this.front = front;
            return this;
        }

        public MLCnIcrCaptureConfig create() {
            return new MLCnIcrCaptureConfig(front);
        }
    }
}
