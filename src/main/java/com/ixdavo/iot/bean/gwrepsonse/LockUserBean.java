/*
 * Holds one lock user: numeric id, name and status, a list of operation strings, the bound app
 * user id and mobile, and an optional UserLimitBean time window. Both classes are Parcelable, and
 * the outer bean nests the inner one in its own parcel. The outer writes the inner through
 * writeParcelable and reads it back with readParcelable, so each class's writeToParcel and Parcel
 * constructor must stay in step.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A lock user as the lock reports it (GetUser), with the app account bound to it.
 */
public class LockUserBean implements Parcelable {
    /**
     * userId is an int assigned by whatever built the bean, with no uniqueness check here.
     */
    private int userId;
    private String userName;
    private int userStatus;
    /**
     * Written with writeStringList and read with createStringArrayList, so a null list comes back
     * null and any other list comes back as a new ArrayList.
     */
    private List<String> userOp;
    private String appUserId;
    private String mobile;
    /**
     * Stays null unless set; writeParcelable and readParcelable carry the null through the round
     * trip.
     */
    private UserLimitBean timeLimit;

    public LockUserBean() {
    }

    protected LockUserBean(Parcel in) {
        userId = in.readInt();
        userName = in.readString();
        userStatus = in.readInt();
        userOp = in.createStringArrayList();
        appUserId = in.readString();
        mobile = in.readString();
        // Passes UserLimitBean's class loader so readParcelable can locate that class and its
        // CREATOR when rebuilding the nested object.
        timeLimit = in.readParcelable(UserLimitBean.class.getClassLoader());
    }

    public static final Creator<LockUserBean> CREATOR = new Creator<LockUserBean>() {
        @Override
        public LockUserBean createFromParcel(Parcel in) {
            return new LockUserBean(in);
        }

        @Override
        public LockUserBean[] newArray(int size) {
            return new LockUserBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeInt(userStatus);
        dest.writeStringList(userOp);
        dest.writeString(appUserId);
        dest.writeString(mobile);
        // Written last, so it must also be read last; writeParcelable records the class name
        // before the fields so the reader knows what to build.
        dest.writeParcelable(timeLimit, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public List<String> getUserOp() {
        return userOp;
    }

    public void setUserOp(List<String> userOp) {
        this.userOp = userOp;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public UserLimitBean getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(UserLimitBean timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Static nested Parcelable for a user's allowed window: user and schedule ids, a list of day
     * strings, and start and end as separate hour and minute ints.
     */
    public static class UserLimitBean implements Parcelable {
        private int userId;
        private int scheduleId;
        /**
         * A list of strings rather than a numeric bit mask; it stays null until set and
         * round-trips as null through the parcel.
         */
        private List<String> daysMask;
        /**
         * Hours and minutes are separate ints with no range checks, so a window from 8:30 to 17:00
         * is startHour 8, startMinute 30, endHour 17, endMinute 0. Nothing here checks that the
         * end comes after the start.
         */
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;

        public UserLimitBean() {
        }

        /**
         * Reads two ints, the day list, then four ints, in the write order of writeToParcel below.
         */
        protected UserLimitBean(Parcel in) {
            userId = in.readInt();
            scheduleId = in.readInt();
            daysMask = in.createStringArrayList();
            startHour = in.readInt();
            startMinute = in.readInt();
            endHour = in.readInt();
            endMinute = in.readInt();
        }

        public static final Creator<UserLimitBean> CREATOR = new Creator<UserLimitBean>() {
            @Override
            public UserLimitBean createFromParcel(Parcel in) {
                return new UserLimitBean(in);
            }

            @Override
            public UserLimitBean[] newArray(int size) {
                return new UserLimitBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(userId);
            dest.writeInt(scheduleId);
            dest.writeStringList(daysMask);
            dest.writeInt(startHour);
            dest.writeInt(startMinute);
            dest.writeInt(endHour);
            dest.writeInt(endMinute);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public List<String> getDaysMask() {
            return daysMask;
        }

        public void setDaysMask(List<String> daysMask) {
            this.daysMask = daysMask;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }
    }

}
