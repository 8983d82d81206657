/*
 * Serializable holder for a task check-in error: the raw response text plus a parsed result with
 * reward and display details.
 */
package agi.wwyl.rx.beans;

import java.io.Serializable;

/**
 * 任务打卡错误信息
 */
public class TaskErrorMsgBean implements Serializable {
    /**
     * ExcitationResult must itself be Serializable, or serializing this bean throws
     * NotSerializableException.
     */
    private ExcitationResult excitationResult;
    private String originData;

    public ExcitationResult getExcitationResult() {
        return excitationResult;
    }

    public void setExcitationResult(ExcitationResult excitationResult) {
        this.excitationResult = excitationResult;
    }

    public String getOriginData() {
        return originData;
    }

    public void setOriginData(String originData) {
        this.originData = originData;
    }

    public static class ExcitationResult implements Serializable {
        /**
         * The boxed Long and Integer can be null when no value is set, while the primitive fields
         * default to false or 0.
         */
        private Long autoTriggerTime;
        private String detailTitle;
        private Integer skinType;
        private boolean isReward;
        private long rewardFudou;
        private String message;
        private boolean isClockInSourceType;

        public Long getAutoTriggerTime() {
            return autoTriggerTime;
        }

        public void setAutoTriggerTime(Long autoTriggerTime) {
            this.autoTriggerTime = autoTriggerTime;
        }

        public String getDetailTitle() {
            return detailTitle;
        }

        public void setDetailTitle(String detailTitle) {
            this.detailTitle = detailTitle;
        }

        public Integer getSkinType() {
            return skinType;
        }

        public void setSkinType(Integer skinType) {
            this.skinType = skinType;
        }

        /**
         * The is/set pair means JavaBean introspection sees the property as "reward", not
         * "isReward".
         */
        public boolean isReward() {
            return isReward;
        }

        public void setReward(boolean reward) {
            isReward = reward;
        }

        public long getRewardFudou() {
            return rewardFudou;
        }

        public void setRewardFudou(long rewardFudou) {
            this.rewardFudou = rewardFudou;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Likewise, this property is seen as "clockInSourceType".
         */
        public boolean isClockInSourceType() {
            return isClockInSourceType;
        }

        public void setClockInSourceType(boolean clockInSourceType) {
            isClockInSourceType = clockInSourceType;
        }
    }
}
