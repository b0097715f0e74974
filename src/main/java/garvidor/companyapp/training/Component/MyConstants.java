/*
 * Groups integer codes for configuration features and nested groups of webinar codes, with string
 * codes for price states.
 */
package garvidor.companyapp.training.Component;

public interface MyConstants {
    /**
     * Feature codes run from 1 to 32 with no gaps or duplicates, though crm (31) is listed after
     * quiz (32).
     */
    int CONFIG_fileSale = 3;
    int CONFIG_hashtag = 1;
    int CONFIG_teachers = 2;
    int CONFIG_favoriteSystem = 4;
    int CONFIG_pushNotification = 5;
    int CONFIG_agent = 6;
    int CONFIG_story = 7;
    int CONFIG_firstPageNotice = 8;
    int CONFIG_channels = 9;
    int CONFIG_discuss = 10;
    int CONFIG_shopProduct = 11;
    int CONFIG_trainingStatistics = 12;
    int CONFIG_forums = 13;
    int CONFIG_telegramRobot = 14;
    int CONFIG_userPushSettings = 15;
    int CONFIG_appTraining = 16;
    int CONFIG_onlineChat = 17;
    int CONFIG_filterSystem = 18;
    int CONFIG_reminder = 19;
    int CONFIG_markFiles = 20;
    int CONFIG_accessibility = 21;
    int CONFIG_comments = 22;
    int CONFIG_blog = 23;
    int CONFIG_onlineVideo = 24;
    int CONFIG_trainingStatus = 25;
    int CONFIG_resultUsers = 26;
    int CONFIG_downloadFile = 27;
    int CONFIG_watermark = 28;

    int CONFIG_sms = 29;
    int CONFIG_webinar = 30;
    int CONFIG_quiz = 32;
    int CONFIG_crm = 31;



    /**
     * String price codes: "0" is free and each negative value marks another state, so they are
     * compared as strings, not numbers.
     */
    interface price {
        String disabled = "-1";
        String free = "0";
        String paid = "-2";
        String shared = "-4";
        String continuous = "-3";
    }

    interface webinar_2 {
        /**
         * The nested interface and one of its fields share the name _public, so the field is
         * reached as webinar_2._public._public.
         */
        interface _public {
            int _private = 0;
            int _public = 1;
        }

        interface eventStatus {
            int prepare = 0;
            int onPerforming = 1;
            int done = 2;
            int canceled = 3;
            int completed = 4;
            int soon = 5;
        }

        /**
         * Integer counterpart of the top-level price codes with the same disabled, free and paid
         * values, plus buyable as 1 and no shared or continuous codes.
         */
        interface price {
            int disabled = -1;
            int free = 0;
            int buyable = 1;
            int paid = -2;
        }

        interface present {
            int notPresent = 0;
        }

        interface status {
            int inactive = 0;
            int active = 1;
        }

        interface eventPlace {
            int instagram = 0;
            int skyroom = 1;
            int adobe = 2;
            int location = 3;
            int iframe_webView = 4;


        }


    }
}
