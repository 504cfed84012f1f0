/*
 * Holds the parsed reply of the request made in ChargeDetailsRepo: an outer envelope with an int
 * code, a message and one DataDTO payload, which the repository unwraps and publishes. DataDTO
 * carries station text, pictures, gun counts, prices, flags and coordinates, plus three lists of
 * nested DTOs for per-period price rows, connectors and grouped connector states. Every value is
 * kept as received, mostly as Strings, and no class here parses, checks or derives anything, so
 * consumers must convert counts, prices and coordinates themselves. The three nested DTOs define
 * value equality over all their fields, while DataDTO and the envelope keep reference equality.
 */
package com.zennera.bstrip.chargeDetails.model;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The envelope is not Serializable, unlike DataDTO and its nested types, so only the payload can
 * be handed on where a Serializable is required.
 */
public class ChargeDetailsBean {

    /**
     * ChargeDetailsRepo never reads this; it judges success by the HTTP status and a non-null
     * data, so a reply with any value here still publishes its data.
     */
    private int code;
    /**
     * Not read by ChargeDetailsRepo; its log lines use fixed text rather than this message.
     */
    private String msg;
    /**
     * Null when the reply has no payload; ChargeDetailsRepo then publishes nothing, so observers
     * get no update.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload handed to observers through LiveData; it has no equals or hashCode override, so two
     * instances with the same content compare unequal. Serializing it also serializes its lists,
     * which works only if the list objects set into it are themselves serializable.
     */
    public static class DataDTO implements Serializable {
        /**
         * Kept as a String; nothing here checks it against the stationId argument that
         * ChargeDetailsRepo sends with the request.
         */
        private String stationId;
        /**
         * 电站名称
         */
        private String stationName;
        /**
         * 电站地址
         */
        private String address;
        /**
         * 电站商名称
         */
        private String operatorName;
        /**
         * 联系电话
         */
        private String phone;
        /**
         * 电站图片
         */
        private List<String> stationPicture;
        /**
         * 距离
         */
        private String distance;
        /**
         * Gun counts are Strings, so any arithmetic needs parsing first; for example "4" idle and
         * "10" total must become 4 and 10 before showing 4 of 10 free.
         */
        private String dcTotalCount;
        /**
         * 直流空闲枪数
         */
        private String dcIdleCount;
        /**
         * 交流总枪数
         */
        private String acTotalCount;
        /**
         * 交流空闲枪数
         */
        private String acIdleCount;
        /**
         * Free-form String; no field links it to the ElectricityPriceDetailsDTO rows, whose own
         * isItTheCurrentTimePeriod marks the current one.
         */
        private String currentPeriod;
        /**
         * 当前电站信息金额
         */
        private String price;
        /**
         * Station-level price Strings sit beside the per-period rows in electricityPriceDetails
         * and are set independently, so nothing keeps them consistent with the row marked current.
         */
        private String originalPrice;
        /**
         * 电站时段电量电价
         */
        private String electricityPrice;
        /**
         * Kept apart from price; no code here adds electricityPrice and servicePrice, so price is
         * whatever the reply held.
         */
        private String servicePrice;
        /**
         * 电站信息内的时段电价电量服务费总额的字段
         */
        private List<ElectricityPriceDetailsDTO> electricityPriceDetails;
        /**
         * 电站通知
         */
        private String powerStationAnnouncement;
        /**
         * 枪口列表
         */
        private List<ConnectorListDTO> connectorList;
        /**
         * 根据枪口名称分组枪口状态
         */
        private List<ConnectorListDetailsDTO> connectorListDetails;
        /**
         * 是否为自营电站
         */
        private String evcsStation;
        /**
         * 是否拥有会员电站
         */
        private String memberStation;
        /**
         * 会员电站金额
         */
        private String memberPrice;
        /**
         * 判断是否被收藏
         */
        private int isCollect;
        /**
         * 是否是自营电站
         */
        private boolean evcsFlag;
        /**
         * 是否是会员电站
         */
        private boolean memberFlag;
        /**
         * 会员电站服务费和电费提示语
         */
        private String memberMessage;
        /**
         * 电站经度
         */
        private String chargeStationLongitude;
        /**
         * 电站纬度
         */
        private String chargeStationLatitude;
        /**
         * One row of the per-period price table; all amounts stay Strings, so the member total is
         * taken as received rather than computed from memberElecPrice plus memberServicePrice.
         */
        public static class ElectricityPriceDetailsDTO implements Serializable{
            /**
             * 服务费
             */
            private String servicePrice;
            /**
             * 原价
             */
            private String originalPrice;
            /**
             * 时段
             */
            private String periodOfTime;
            /**
             * 1是 0不是
             */
            private int isItTheCurrentTimePeriod;
            /**
             * 电费电价
             */
            private String electricityPrice;

            /**
             * 会员电费
             */
            private String memberElecPrice;
            /**
             * 会员服务费
             */
            private String memberServicePrice;
            /**
             * 会员费用合计
             */
            private String memberTotalPrice;
            /**
             * Takes part in equals and hashCode like every other field of this class.
             */
            private String ljelectricityPrice;

            /**
             * Returns the raw int; nothing restricts it to 1 or 0, and an unset value reads as 0.
             */
            public int getIsItTheCurrentTimePeriod() {
                return isItTheCurrentTimePeriod;
            }

            public void setIsItTheCurrentTimePeriod(int isItTheCurrentTimePeriod) {
                this.isItTheCurrentTimePeriod = isItTheCurrentTimePeriod;
            }

            public String getPeriodOfTime() {
                return periodOfTime;
            }

            public void setPeriodOfTime(String periodOfTime) {
                this.periodOfTime = periodOfTime;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getElectricityPrice() {
                return electricityPrice;
            }

            public void setElectricityPrice(String electricityPrice) {
                this.electricityPrice = electricityPrice;
            }

            public String getServicePrice() {
                return servicePrice;
            }

            public void setServicePrice(String servicePrice) {
                this.servicePrice = servicePrice;
            }

            public String getMemberElecPrice() {
                return memberElecPrice;
            }

            public void setMemberElecPrice(String memberElecPrice) {
                this.memberElecPrice = memberElecPrice;
            }

            public String getMemberServicePrice() {
                return memberServicePrice;
            }

            public void setMemberServicePrice(String memberServicePrice) {
                this.memberServicePrice = memberServicePrice;
            }

            public String getMemberTotalPrice() {
                return memberTotalPrice;
            }

            public void setMemberTotalPrice(String memberTotalPrice) {
                this.memberTotalPrice = memberTotalPrice;
            }

            public String getLjelectricityPrice() {
                return ljelectricityPrice;
            }

            public void setLjelectricityPrice(String ljelectricityPrice) {
                this.ljelectricityPrice = ljelectricityPrice;
            }

            /**
             * Value equality over all nine fields, using Objects.equals so two null Strings count
             * as equal; this lets rows be compared or deduplicated in collections.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Comparing getClass rather than using instanceof means a subclass instance never
                // equals a base instance, which keeps equals symmetric.
                if (o == null || getClass() != o.getClass()) return false;
                ElectricityPriceDetailsDTO that = (ElectricityPriceDetailsDTO) o;
                return isItTheCurrentTimePeriod == that.isItTheCurrentTimePeriod &&
                        Objects.equals(periodOfTime, that.periodOfTime) &&
                        Objects.equals(originalPrice, that.originalPrice) &&
                        Objects.equals(electricityPrice, that.electricityPrice) &&
                        Objects.equals(servicePrice, that.servicePrice) &&
                        Objects.equals(memberElecPrice, that.memberElecPrice) &&
                        Objects.equals(memberServicePrice, that.memberServicePrice) &&
                        Objects.equals(memberTotalPrice, that.memberTotalPrice) &&
                        Objects.equals(ljelectricityPrice, that.ljelectricityPrice);
            }

            /**
             * Hashes the same nine fields as equals, so equal rows always share a hash code as
             * HashSet and HashMap require; changing a field after insertion changes the hash and
             * the entry is no longer found.
             */
            @Override
            public int hashCode() {
                return Objects.hash(isItTheCurrentTimePeriod, periodOfTime, originalPrice, electricityPrice,
                        servicePrice, memberElecPrice, memberServicePrice, memberTotalPrice, ljelectricityPrice);
            }
        }

        /**
         * One connector; connectorStatus and connectorStatusName, like connectorType and
         * connectorTypeName, are independent fields, so setting the int never updates its text.
         */
        public static class ConnectorListDTO implements Serializable{
            /**
             * 充电桩枪口状态
             */
            private int connectorStatus;
            /**
             * 充电桩枪口状态描述
             */
            private String connectorStatusName;
            /**
             * 枪口名称
             */
            private String connectorName;
            /**
             * 直流-交流-交叉直流
             */
            private int connectorType;
            /**
             * 直流-交流-交叉直流
             */
            private String connectorTypeName;

            public int getConnectorStatus() {
                return connectorStatus;
            }

            public void setConnectorStatus(int connectorStatus) {
                this.connectorStatus = connectorStatus;
            }

            public String getConnectorStatusName() {
                return connectorStatusName;
            }

            public void setConnectorStatusName(String connectorStatusName) {
                this.connectorStatusName = connectorStatusName;
            }

            public String getConnectorName() {
                return connectorName;
            }

            public void setConnectorName(String connectorName) {
                this.connectorName = connectorName;
            }

            public int getConnectorType() {
                return connectorType;
            }

            public void setConnectorType(int connectorType) {
                this.connectorType = connectorType;
            }

            public String getConnectorTypeName() {
                return connectorTypeName;
            }

            public void setConnectorTypeName(String connectorTypeName) {
                this.connectorTypeName = connectorTypeName;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ConnectorListDTO that = (ConnectorListDTO) o;
                // Compares the two ints first as a cheap early exit, then the three Strings
                // null-safely; all five fields take part.
                return connectorStatus == that.connectorStatus &&
                        connectorType == that.connectorType &&
                        Objects.equals(connectorStatusName, that.connectorStatusName) &&
                        Objects.equals(connectorName, that.connectorName) &&
                        Objects.equals(connectorTypeName, that.connectorTypeName);
            }

            /**
             * Uses the same five fields as equals, keeping the equals and hashCode contract.
             */
            @Override
            public int hashCode() {
                return Objects.hash(connectorStatus, connectorStatusName, connectorName, connectorType, connectorTypeName);
            }
        }

        /**
         * Connector entry with number, power and status but no type fields; equality covers all
         * four fields, not connectorNumber alone, so two entries with the same number but
         * different status are distinct.
         */
        public static class ConnectorListDetailsDTO implements Serializable{
            /**
             * 充电功率
             */
            private String power;
            /**
             * 枪口标识
             */
            private String connectorNumber;
            /**
             * 充电桩枪口状态
             */
            private int connectorStatus;
            /**
             * 充电桩枪口状态描述
             */
            private String connectorStatusName;

            public String getConnectorNumber() {
                return connectorNumber;
            }

            public void setConnectorNumber(String connectorNumber) {
                this.connectorNumber = connectorNumber;
            }

            public String getPower() {
                return power;
            }

            public void setPower(String power) {
                this.power = power;
            }

            public int getConnectorStatus() {
                return connectorStatus;
            }

            public void setConnectorStatus(int connectorStatus) {
                this.connectorStatus = connectorStatus;
            }

            public String getConnectorStatusName() {
                return connectorStatusName;
            }

            public void setConnectorStatusName(String connectorStatusName) {
                this.connectorStatusName = connectorStatusName;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ConnectorListDetailsDTO that = (ConnectorListDetailsDTO) o;
                return connectorStatus == that.connectorStatus &&
                        Objects.equals(connectorNumber, that.connectorNumber) &&
                        Objects.equals(power, that.power) &&
                        Objects.equals(connectorStatusName, that.connectorStatusName);
            }

            /**
             * Lists the four fields in a different order than equals checks them; order has no
             * effect on correctness, only that both use the same set.
             */
            @Override
            public int hashCode() {
                return Objects.hash(connectorNumber, power, connectorStatus, connectorStatusName);
            }
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this bean; the other list getters and setters likewise pass the reference
         * straight through.
         */
        public List<String> getStationPicture() {
            return stationPicture;
        }

        public void setStationPicture(List<String> stationPicture) {
            this.stationPicture = stationPicture;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDcTotalCount() {
            return dcTotalCount;
        }

        public void setDcTotalCount(String dcTotalCount) {
            this.dcTotalCount = dcTotalCount;
        }

        public String getDcIdleCount() {
            return dcIdleCount;
        }

        public void setDcIdleCount(String dcIdleCount) {
            this.dcIdleCount = dcIdleCount;
        }

        public String getAcTotalCount() {
            return acTotalCount;
        }

        public void setAcTotalCount(String acTotalCount) {
            this.acTotalCount = acTotalCount;
        }

        public String getAcIdleCount() {
            return acIdleCount;
        }

        public void setAcIdleCount(String acIdleCount) {
            this.acIdleCount = acIdleCount;
        }

        public String getCurrentPeriod() {
            return currentPeriod;
        }

        public void setCurrentPeriod(String currentPeriod) {
            this.currentPeriod = currentPeriod;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getElectricityPrice() {
            return electricityPrice;
        }

        public void setElectricityPrice(String electricityPrice) {
            this.electricityPrice = electricityPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        /**
         * Null if never set; callers iterating the rows must check, as nothing here substitutes an
         * empty list.
         */
        public List<ElectricityPriceDetailsDTO> getElectricityPriceDetails() {
            return electricityPriceDetails;
        }

        public void setElectricityPriceDetails(List<ElectricityPriceDetailsDTO> electricityPriceDetails) {
            this.electricityPriceDetails = electricityPriceDetails;
        }

        public String getPowerStationAnnouncement() {
            return powerStationAnnouncement;
        }

        public void setPowerStationAnnouncement(String powerStationAnnouncement) {
            this.powerStationAnnouncement = powerStationAnnouncement;
        }

        public List<ConnectorListDTO> getConnectorList() {
            return connectorList;
        }

        public void setConnectorList(List<ConnectorListDTO> connectorList) {
            this.connectorList = connectorList;
        }

        public List<ConnectorListDetailsDTO> getConnectorListDetails() {
            return connectorListDetails;
        }

        public void setConnectorListDetails(List<ConnectorListDetailsDTO> connectorListDetails) {
            this.connectorListDetails = connectorListDetails;
        }

        /**
         * evcsStation and evcsFlag are stored separately, as are memberStation and memberFlag;
         * setting one never updates its partner, so they can disagree.
         */
        public String getEvcsStation() {
            return evcsStation;
        }

        public void setEvcsStation(String evcsStation) {
            this.evcsStation = evcsStation;
        }

        public String getMemberStation() {
            return memberStation;
        }

        public void setMemberStation(String memberStation) {
            this.memberStation = memberStation;
        }

        public String getMemberPrice() {
            return memberPrice;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }

        /**
         * Int flag with no range check; an unset value reads as 0.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public boolean isEvcsFlag() {
            return evcsFlag;
        }

        public void setEvcsFlag(boolean evcsFlag) {
            this.evcsFlag = evcsFlag;
        }

        public boolean isMemberFlag() {
            return memberFlag;
        }

        public void setMemberFlag(boolean memberFlag) {
            this.memberFlag = memberFlag;
        }

        public String getMemberMessage() {
            return memberMessage;
        }

        public void setMemberMessage(String memberMessage) {
            this.memberMessage = memberMessage;
        }

        /**
         * Coordinates stay Strings and nothing here converts them to numbers; they are separate
         * from the longitude and latitude arguments ChargeDetailsRepo sends with the request.
         */
        public String getChargeStationLongitude() {
            return chargeStationLongitude;
        }

        public void setChargeStationLongitude(String chargeStationLongitude) {
            this.chargeStationLongitude = chargeStationLongitude;
        }

        public String getChargeStationLatitude() {
            return chargeStationLatitude;
        }

        public void setChargeStationLatitude(String chargeStationLatitude) {
            this.chargeStationLatitude = chargeStationLatitude;
        }

    }
}
