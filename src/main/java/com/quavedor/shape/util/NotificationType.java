/*
 * Maps a numeric notification type code, passed as a string, to the name of the screen or action
 * it opens. Code "0" and any unlisted code, such as "6", give an empty string.
 */
package com.quavedor.shape.util;

public class NotificationType {

    public static String toTypeName(String type) {
        String typeName = "";
        // A switch on a String calls type.hashCode(), so a null type throws NullPointerException.
        // Codes 9, 10 and 11 share one name, as do 13 and 19, so a name cannot be mapped back to a
        // single code.
        switch (type) {
            case "0":
                // "0" yields the same empty string as an unknown code, so callers cannot tell the
                // two apart.
                break;
            case "1":
                typeName = "TweetLiked";
                break;
            case "2":
                typeName = "TweetRecieveComments";
                break;
            case "3":
                typeName = "CommentsReciveReply";
                break;
            case "4":
                typeName = "CuedFromSomebody";
                break;
            case "5":
                typeName = "FollowedBySomeone";
                break;
            case "7":
                typeName = "ReplyFromAngel";
                break;
            case "8":
                typeName = "LikeByAngel";
                break;
            case "9":
                typeName = "ProgramDetail";
                break;
            case "10":
                typeName = "ProgramDetail";
                break;
            case "11":
                typeName = "ProgramDetail";
                break;
            case "12":
                typeName = "AngelUpdateTweetNotification";
                break;
            case "13":
            case "19":
                typeName = "Web";
                break;
            case "14":
                typeName = "PunchTaskPoster";
                break;
            case "15":
                typeName = "CourseDetail";
                break;
            case "16":
                typeName = "UserDetail";
                break;
            case "18":
                typeName = "MallAction";
                break;
            case "21":
                typeName = "BigSale21";
                break;
            case "22":
                typeName = "MemberCenter";
                break;
        }

        return typeName;
    }

}
