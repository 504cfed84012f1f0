/*
 * Plain data holder for a person's profile summary: an integer code and a message wrap one
 * DataDTO. That DataDTO groups a nickname, an avatar URL, a mobile number, a coupon count, a
 * corporate flag and name, two account balances, a membership record and two lists. The nested
 * static classes each hold one value or a small set of values and are reached only through their
 * parent's getters. No method validates or transforms anything: each getter returns exactly what
 * its setter stored, so unset objects and lists are null, unset ints are zero and unset booleans
 * are false.
 */
package com.zennera.bstrip.person.bean;

import java.util.List;

public class PersonFragmentBean {

    private int code;
    private String msg;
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

    public static class DataDTO {

        private String nickName;
        private String avatarUrl;
        private String mobile;
        /**
         * An int, so an unset count reads as zero rather than null, unlike the string fields
         * around it.
         */
        private int couponCount;
        /**
         * Primitive boolean that defaults to false when never set, so a non-corporate profile
         * cannot be told apart from a missing value.
         */
        private boolean corpFlag;
        private String corpName;
        /**
         * account and corpAccount are separate types, each with a single balanceAmount string, so
         * a personal and a corporate balance can both be held at once.
         */
        private AccountDTO account;
        private CorpAccountDTO corpAccount;
        private MemberDTO member;
        /**
         * Both lists hold nested types with one string each; they are stored by reference and may
         * be null.
         */
        private List<BadgeListDTO> badgeList;
        private List<MessageListDTO> messageList;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public boolean isCorpFlag() {
            return corpFlag;
        }

        public void setCorpFlag(boolean corpFlag) {
            this.corpFlag = corpFlag;
        }

        public String getCorpName() {
            return corpName;
        }

        public void setCorpName(String corpName) {
            this.corpName = corpName;
        }

        public AccountDTO getAccount() {
            return account;
        }

        public void setAccount(AccountDTO account) {
            this.account = account;
        }

        public CorpAccountDTO getCorpAccount() {
            return corpAccount;
        }

        public void setCorpAccount(CorpAccountDTO corpAccount) {
            this.corpAccount = corpAccount;
        }

        public MemberDTO getMember() {
            return member;
        }

        public void setMember(MemberDTO member) {
            this.member = member;
        }

        public List<BadgeListDTO> getBadgeList() {
            return badgeList;
        }

        public void setBadgeList(List<BadgeListDTO> badgeList) {
            this.badgeList = badgeList;
        }

        public List<MessageListDTO> getMessageList() {
            return messageList;
        }

        public void setMessageList(List<MessageListDTO> messageList) {
            this.messageList = messageList;
        }

        /**
         * Holds only a balance amount as a string. Its shape matches CorpAccountDTO, but the types
         * are distinct, so one cannot be assigned to the other.
         */
        public static class AccountDTO {

            private String balanceAmount;

            public String getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }
        }

        public static class CorpAccountDTO {

            private String balanceAmount;

            public String getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }
        }

        public static class MemberDTO {

            /**
             * memberFlag is a primitive boolean that defaults to false. The start and end dates
             * are free-form strings, with no parsing and no check that one comes before the other.
             */
            private boolean memberFlag;
            private String memberStartDate;
            private String memberEndDate;

            public boolean isMemberFlag() {
                return memberFlag;
            }

            public void setMemberFlag(boolean memberFlag) {
                this.memberFlag = memberFlag;
            }

            public String getMemberStartDate() {
                return memberStartDate;
            }

            public void setMemberStartDate(String memberStartDate) {
                this.memberStartDate = memberStartDate;
            }

            public String getMemberEndDate() {
                return memberEndDate;
            }

            public void setMemberEndDate(String memberEndDate) {
                this.memberEndDate = memberEndDate;
            }
        }

        /**
         * Holds one badge value string for each entry in badgeList.
         */
        public static class BadgeListDTO {

            private String badgeValue;

            public String getBadgeValue() {
                return badgeValue;
            }

            public void setBadgeValue(String badgeValue) {
                this.badgeValue = badgeValue;
            }
        }

        /**
         * Holds one message title string for each entry in messageList.
         */
        public static class MessageListDTO {

            private String messageTitle;

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }
        }
    }
}
