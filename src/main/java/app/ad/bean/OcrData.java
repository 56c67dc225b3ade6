/*
 * Holds one scan result as a serializable wrapper around a nested record of plain values. OcrData
 * carries a single ScanResultInfo, and ScanResultInfo stores each value exactly as it was set,
 * with no parsing, validation or defaults, so every getter returns null until its setter runs.
 * Both classes implement Serializable, so the whole object can be written with Java serialization
 * as one graph.
 */
package app.ad.bean;

import java.io.Serializable;

public class OcrData implements Serializable {

    /**
     * The only state of OcrData; it is null until setData is called, so callers of getData must
     * handle null.
     */
    private ScanResultInfo data;

    public ScanResultInfo getData() {
        return data;
    }

    public void setData(ScanResultInfo data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance keeps no link to an enclosing OcrData and can be created or
     * serialized on its own. Because OcrData has a field of this type, this class must also be
     * Serializable, or serializing an OcrData whose data is set would throw
     * NotSerializableException.
     */
    public static class ScanResultInfo implements Serializable {
        private String address;
        /**
         * Dates are kept as plain strings, in whatever format the producer supplies; nothing here
         * parses or checks them.
         */
        private String birthDate;
        private String expiryDate;
        private String idCardNo;
        private String issueAuthority;
        private String machineBuyTime;
        private String machineCard;
        private String machineEngine;
        private String machineFactory;
        private String machineName;
        private String machineType;
        /**
         * Boxed, so it stays null when never set; unboxing the getter's result into a boolean
         * would then throw NullPointerException.
         */
        private Boolean ocrFlag;
        private String realName;
        /**
         * A boxed Double rather than double, so an amount that was never set reads as null instead
         * of 0.0.
         */
        private Double registerMoney;
        private String signDate;
        private String type;

        public void setMachineFactory(String machineFactory) {
            this.machineFactory = machineFactory;
        }

        public void setMachineName(String machineName) {
            this.machineName = machineName;
        }

        public void setMachineType(String machineType) {
            this.machineType = machineType;
        }

        public void setOcrFlag(Boolean ocrFlag) {
            this.ocrFlag = ocrFlag;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRegisterMoney(Double registerMoney) {
            this.registerMoney = registerMoney;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getIssueAuthority() {
            return issueAuthority;
        }

        public String getMachineBuyTime() {
            return machineBuyTime;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public String getMachineEngine() {
            return machineEngine;
        }

        public String getMachineFactory() {
            return machineFactory;
        }

        public String getMachineName() {
            return machineName;
        }

        public String getMachineType() {
            return machineType;
        }

        public Boolean getOcrFlag() {
            return ocrFlag;
        }

        public String getRealName() {
            return realName;
        }

        public Double getRegisterMoney() {
            return registerMoney;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getType() {
            return type;
        }


        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public void setIssueAuthority(String issueAuthority) {
            this.issueAuthority = issueAuthority;
        }

        public void setMachineBuyTime(String machineBuyTime) {
            this.machineBuyTime = machineBuyTime;
        }

        public void setMachineCard(String machineCard) {
            this.machineCard = machineCard;
        }

        public void setMachineEngine(String machineEngine) {
            this.machineEngine = machineEngine;
        }

    }
}
