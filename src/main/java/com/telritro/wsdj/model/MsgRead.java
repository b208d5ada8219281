package com.telritro.wsdj.model;

/**
 * Wraps a message-read payload. It pairs an action type string with a body that holds the session
 * id and message id. Both levels use plain getters and setters with no checks.
 */
public class MsgRead {
    private String actionType;
    private MsgReadData body;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public MsgReadData getBody() {
        return body;
    }

    public void setBody(MsgReadData body) {
        this.body = body;
    }

    /**
     * Declared static, so a body can be created without an enclosing MsgRead.
     */
    public static class MsgReadData {
        private String sessionid;
        private String messageid;

        public String getSessionid() {
            return sessionid;
        }

        public void setSessionid(String sessionid) {
            this.sessionid = sessionid;
        }

        public String getMessageid() {
            return messageid;
        }

        public void setMessageid(String messageid) {
            this.messageid = messageid;
        }
    }
}
