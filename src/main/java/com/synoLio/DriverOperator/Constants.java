/*
 * Holds fixed string identifiers for the app: in-app product ids, storage and notification key
 * names, emoji strings, store link prefixes and analytics event names. Only two methods carry
 * logic. getPaymentProductIds builds one static list of the per-exam product ids on its first call
 * and returns that same list on every later call. getSubscriptionProductId returns the single
 * subscription id. Everything else is a public constant read directly by callers, so changing a
 * value changes what every user of that constant sees.
 */
package com.synoLio.DriverOperator;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state, and all of its members are static, so callers use it only through the
 * class name.
 */
public class Constants {
    /**
     * The one product id that is not in the per-exam list; callers can read it here or through
     * getSubscriptionProductId, and both give the same string.
     */
    public static final String SUBSCRIPTION_ALL_EXAMS_PRODUCT_ID = "com.driveroperatorexamcenter.exam.allexams";


    /**
     * The per-exam product ids are private, so other classes reach them only through
     * getPaymentProductIds. A new exam id must be declared here and also added in that method, or
     * callers will never see it.
     */
    private static final String APPARATUS_INSPECTION_AND_MAINTENANCE_ONE  = "com.driveroperatorexamcenter.exam.apparatus_inspection_and_maintenance_1";
    private static final String APPARATUS_INSPECTION_AND_MAINTENANCE_TWO  = "com.driveroperatorexamcenter.exam.apparatus_inspection_and_maintenance_2";
    private static final String APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_ONE  = "com.driveroperatorexamcenter.exam.apparatus_safety_and_operating_emergency_vehicles_1";
    private static final String APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_TWO  = "com.driveroperatorexamcenter.exam.apparatus_safety_and_operating_emergency_vehicles_2";
    private static final String APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_THREE  = "com.driveroperatorexamcenter.exam.apparatus_safety_and_operating_emergency_vehicles_3";
    private static final String APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_FOUR  = "com.driveroperatorexamcenter.exam.apparatus_safety_and_operating_emergency_vehicles_4";
    private static final String APPARATUS_TESTING  = "com.driveroperatorexamcenter.exam.apparatus_testing";
    private static final String FIRE_PUMP_THEORY_ONE  = "com.driveroperatorexamcenter.exam.fire_pump_theory_1";
    private static final String FIRE_PUMP_THEORY_TWO  = "com.driveroperatorexamcenter.exam.fire_pump_theory_2";
    private static final String FIREGROUND_HYDRAULIC_CALCULATIONS  = "com.driveroperatorexamcenter.exam.fireground_hydraulic_calculations";
    private static final String FOAM_EQUIPMENT_AND_SYSTEMS  = "com.driveroperatorexamcenter.exam.foam_equipment_and_systems";
    private static final String HOSE_NOZZLES_AND_FLOW_RATES  = "com.driveroperatorexamcenter.exam.hose_nozzles_and_flow_rates";
    private static final String OPERATING_THE_FIRE_PUMP  = "com.driveroperatorexamcenter.exam.operating_the_fire_pump";
    private static final String POSITIONING_APPARATUS  = "com.driveroperatorexamcenter.exam.positioning_apparatus";
    private static final String PRINCIPLES_OF_WATER  = "com.driveroperatorexamcenter.exam.principles_of_water";
    private static final String RELAY_PUMPING_OPERATIONS  = "com.driveroperatorexamcenter.exam.relay_pumping_operations";
    private static final String STATIC_WATER_SUPPLY_SOURCES  = "com.driveroperatorexamcenter.exam.static_water_supply_sources";
    private static final String THEORETICAL_PRESSURE_CALCULATIONS_ONE  = "com.driveroperatorexamcenter.exam.theoretical_pressure_calculations_1";
    private static final String THEORETICAL_PRESSURE_CALCULATIONS_TWO  = "com.driveroperatorexamcenter.exam.theoretical_pressure_calculations_2";
    private static final String TYPES_OF_APPARATUS_EQUIPPED_WITH_A_PUMP  = "com.driveroperatorexamcenter.exam.types_of_apparatus_equipped_with_a_pump";
    private static final String WATER_SHUTTLE_OPERATIONS  = "com.driveroperatorexamcenter.exam.water_shuttle_operations";
    //Pumping Apparatus Driver/Operator Exam 1-7
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_ONE  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_1";
    /**
     * Each pumping-apparatus id differs from the others only in its trailing digit, from 1 to 7,
     * and all seven are added to the list in that order.
     */
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_TWO  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_2";
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_THREE  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_3";
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_FOUR  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_4";
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_FIVE  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_5";
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_SIX  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_6";
    private static final String PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_SEVEN  = "com.driveroperatorexamcenter.exam.pumping_apparatus_driver_operator_exam_7";

    /**
     * Stays null until the first call to getPaymentProductIds and is never reset afterwards. Every
     * caller gets this same ArrayList instance, so an element that one caller adds or removes is
     * seen by all later callers.
     */
    private static List<String> productIds;

    /**
     * On the first call it creates the list and adds 28 ids in a fixed order: the 21 topic ids
     * declared above, then the seven pumping-apparatus exam ids. List order matches the order of
     * the add calls, not the order of the declarations, so keep the two in step when inserting an
     * id. Later calls skip construction and return the stored list unchanged.
     */
    public static List<String> getPaymentProductIds(){
        // The null test is the only guard, so the list is filled just once. On the second and
        // later calls this block is skipped, which keeps duplicate ids out of the list.
        if(productIds == null){
            productIds = new ArrayList<>();
            productIds.add(APPARATUS_INSPECTION_AND_MAINTENANCE_ONE);
            productIds.add(APPARATUS_INSPECTION_AND_MAINTENANCE_TWO);
            productIds.add(APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_ONE);
            productIds.add(APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_TWO);
            productIds.add(APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_THREE);
            productIds.add(APPARATUS_SAFETY_AND_OPERATING_EMERGENCY_VEHICLES_FOUR);
            productIds.add(APPARATUS_TESTING);
            productIds.add(FIRE_PUMP_THEORY_ONE);
            productIds.add(FIRE_PUMP_THEORY_TWO);
            productIds.add(FIREGROUND_HYDRAULIC_CALCULATIONS);
            productIds.add(FOAM_EQUIPMENT_AND_SYSTEMS);
            productIds.add(HOSE_NOZZLES_AND_FLOW_RATES);
            productIds.add(OPERATING_THE_FIRE_PUMP);
            productIds.add(POSITIONING_APPARATUS);
            productIds.add(PRINCIPLES_OF_WATER);
            productIds.add(RELAY_PUMPING_OPERATIONS);
            productIds.add(STATIC_WATER_SUPPLY_SOURCES);
            productIds.add(THEORETICAL_PRESSURE_CALCULATIONS_ONE);
            productIds.add(THEORETICAL_PRESSURE_CALCULATIONS_TWO);
            productIds.add(TYPES_OF_APPARATUS_EQUIPPED_WITH_A_PUMP);
            productIds.add(WATER_SHUTTLE_OPERATIONS);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_ONE);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_TWO);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_THREE);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_FOUR);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_FIVE);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_SIX);
            productIds.add(PUMPING_APPARATUS_DRIVER_OPERATOR_EXAM_SEVEN);
        }
        // Returns the shared list itself, not a copy, so the caller receives the same object that
        // the next caller will get.
        return productIds;
    }

    /**
     * Gives callers one method to reach the subscription id, next to getPaymentProductIds for the
     * per-exam ids.
     */
    public static String getSubscriptionProductId() {
        return SUBSCRIPTION_ALL_EXAMS_PRODUCT_ID;
    }

    /**
     * Plain string constants with no behaviour. Apart from a few, such as this one and the next,
     * each value is spelled the same as its own constant name.
     */
    public static final String OREO_NOTIFICATION_CHANNEL = "Oreo";
    /**
     * Unlike the key constants that follow, this value does not repeat its constant name, so a
     * search for the value will not find the name.
     */
    public static final String DATABASE_JSON_NAME = "DriverOperatorFinal";
    public static final String DATABASE_JSON_LAST_VERSION = "DATABASE_JSON_LAST_VERSION";
    public static final String DATABASE_KEY = "DATABASE_KEY";
    public static final String NOTIFICATION_SERVICE_TAG = "NOTIFICATION_SERVICE_TAG";
    public static final String FIRST_TIME_IN_APP = "FIRST_TIME_IN_APP";
    public static final String SHOW_NOTIFICATION_ICON = "SHOW_NOTIFICATION_ICON";
    public static final String NOTIFICATION_KEY = "NOTIFICATION_KEY";
    /**
     * Shares the NOTIFICATION_ prefix with the keys above and below it, but each is a distinct
     * string, so mixing them up reads or writes a different entry.
     */
    public static final String NOTIFICATION_LAST_SHOWED_TIME = "NOTIFICATION_LAST_SHOWED_TIME";

    public static final String NOTIFICATION_PRESSED = "NOTIFICATION_PRESSED";
    public static final String EXPLANATION_DIALOG_KEY = "EXPLANATION_DIALOG_KEY";
    public static final int NOTIFICATION_TIME_DAY = 18;

    public static final String NOTIFICATION_FROM_BANNER_DISABLED = "NOTIFICATION_FROM_BANNER_DISABLED";
    public static final String APP_OPENED_FIRST_TIME = "APP_OPENED_FIRST_TIME";
    /**
     * Each of these three values matches its constant name exactly, so the name and the stored
     * string can be searched interchangeably.
     */
    public static final String PROMOTION_BANNER_VISIBILITY = "PROMOTION_BANNER_VISIBILITY";

    public static final String GOOGLE_PLAY_STORE_MARKET_URL_PREFIX = "market://details?id=";
    public static final String GOOGLE_PLAY_STORE_URL_PREFIX = "https://play.google.com/store/apps/details?id=";

    /**
     * A string key and an int id that share the WRONG_QUESTIONS name; the id is a fixed negative
     * int rather than a string.
     */
    public static final String WRONG_QUESTIONS = "WRONG_QUESTIONS";
    public static final int WRONG_QUESTIONS_EXAM_REMOTE_ID = -2;

    public static final String NERD_FACE = "\uD83D\uDE07";
    public static final String CLAPPING_HAND = "\uD83D\uDC4F";
    public static final String GLOWING_STAR = "\uD83C\uDF1F";
    public static final String HUNDRED_NUMBER = "\uD83D\uDCAF";
    public static final String BLOWING_KISS_FACE = "\uD83D\uDE18";
    public static final String TWO_HEARTS = "\uD83D\uDC95";
    public static final String SMILING_FACE_WITH_SUN_GLASS = "\uD83D\uDE0E";
    public static final String SPARKLING_HEART = "\uD83D\uDC96";



    //Analytics
    public static final String EVENT_ERROR = "ERROR: ";

    /**
     * Event values are free text with spaces and punctuation, and they are passed on as written.
     * Constant names and values often differ in wording:
     * EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_YES holds "Clicked 'Enjoying App Exam
     * Center?->Yes!'". To trace an event, search by its value rather than its name.
     */
    public static final String EVENT_CLICKED_ON_SUBSCRIPTION_BANNER = "Clicked On Subscription Banner";
    public static final String EVENT_CLICKED_ON_SUBSCRIPTION_ACTIVATION_BUTTON = "Clicked on Subscription activation button";
    public static final String EVENT_CLICKED_ON_TERMS_AND_CONDITIONS ="Clicked On Terms & Conditions";

    public static final String EVENT_ENTER_QUESTION_OF_THE_DAY_SCREEN_FROM_MENU = "Enter Question Of The Day Screen From Menu";

    /**
     * Several question-of-the-day events differ only in small wording, such as "banner" versus
     * "explanation", so each value is a separate event and must be copied exactly.
     */
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_BANNER = "Clicked on question of the day banner";
    public static final String EVENT_CLICKED_ON_QUESTIONS_OF_THE_DAY_EXPLANATION = "Clicked on question of the day explanation";
    /**
     * The right-answer and wrong-answer events differ by one word, "right" or "wrong", so a caller
     * has to choose the constant according to the answer given.
     */
    public static final String EVENT_CLICKED_ON_THE_RIGHT_QUESTION_OF_THE_DAY_ASNWER = "Clicked on the right question of the day answer";
    public static final String EVENT_CLICKED_ON_THE_WRONG_QUESTION_OF_THE_DAY_ASNWER = "Clicked on the wrong question of the day answer";
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_ACTIVATION_BUTTON = "Clicked on question of the day activation button";

    public static final String EVENT_TURN_ON_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN = "Turned On App Level Question Of The Day Notification From Settings Screen";
    public static final String EVENT_TURN_OFF_APP_LEVEL_QUESTION_OF_THE_DAY_NOTIFICATION_FROM_SETTINGS_SCREEN = "Turned Off App Level Question Of The Day Notification From Settings Screen";
    public static final String EVENT_CLICKED_ON_QUESTION_OF_THE_DAY_SETTINGS = "Clicked on question of the day settings";

    public static final String EVENT_CLICKED_ON_DAILY_QUESTION_NOTIFICATION = "Clicked On Daily Question Notification";
    public static final String EVENT_OPENED_QUESTION_OF_THE_DAY_FROM_NOTIFICATION = "Opened question of the day from notification";

    public static final String EVENT_CLICKED_ON_MORE_EXAMS_FROM_QUESTIONS_OF_THE_DAY_SCREEN = "Clicked on more exams from question of the day screen";

    /**
     * These two values differ from the restore events further down: "Click On Restore In App
     * Purchases" and "Click on Restore Purchases" are different strings, even though both concern
     * restoring purchases.
     */
    public static final String EVENT_CANNOT_PERFORME_IN_APP_PURCHASE = "Cannot perform In App Purchases";
    public static final String EVENT_CLICK_ON_RESTORE_IN_APP_PURCHASE = "Click On Restore In App Purchases";

    public static final String EVENT_APP_LAUNCH = "App Launch";

    public static final String EVENT_APP_LAUNCH_FIRST_TIME = "App Launch For The First Time";

    /**
     * These values contain single quotes, which need no escaping inside a Java double-quoted
     * string. The three rating-prompt events cover seeing the prompt and each of its two answers.
     */
    public static final String EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_OK_SURE = "Clicked 'How about a rating in the App Store then? -> Ok, sure'";
    public static final String EVENT_SAW_HOW_ABOUT_A_RATING_IN_STORE = "Saw 'How about a rating in the App Store then?'";
    public static final String EVENT_CLICKED_HOW_ABOUT_A_RATING_IN_STORE_NO_THANKS = "Clicked 'How about a rating in the App Store then? -> No, thanks'";

    public static final String EVENT_SENT_FEEDBACK_EMAIL = "Sent Feedback Email";
    public static final String EVENT_CLICK_ON_SEND_FEEDBACK = "Clicked On Send Feedback";
    public static final String EVENT_SENT_FOR_SCHOOL_EMAIL = "Sent For Schools Email";
    public static final String EVENT_CLICK_ON_FOR_SCHOOL_EMAIL = "Clicked On For Schools Email";

    /**
     * The feedback-prompt events mirror the rating-prompt events above: one value for seeing the
     * prompt and one for each answer.
     */
    public static final String EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_OK_SURE = "Clicked Would you mind giving us feedback?->Ok, sure'";
    public static final String EVENT_SAW_WOULD_YOU_MIND_GIVING_US_FEEDBACK = "Saw 'Would you mind giving us feedback?'";
    public static final String EVENT_CLICKED_WOULD_YOU_MIND_GIVING_US_FEEDBACK_NO_THANKS = "Clicked Would you mind giving us feedback?->No, thanks'";
    public static final String EVENT_SAW_ENJOYING_COSMETOLOGY_EXAM_CENTER = "Saw 'Enjoying App Exam Center?'";
    public static final String EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_NOT_REALLY = "Clicked 'Enjoying App Exam Center?->Not really'";
    public static final String EVENT_ENJOYING_COSMETOLOGY_EXAM_CENTER_YES = "Clicked 'Enjoying App Exam Center?->Yes!'";
    public static final String EVENT_ENTER_FOR_SCHOOLS_SCREEN = "Enter For Schools Screen";
    public static final String EVENT_ENTER_ABOUT_US_SCREEN = "Enter About Us Screen";
    public static final String EVENT_ENTER_ABOUT_AUTHOR_SCREEN = "Enter About The Author Screen";

    /**
     * Unlike EVENT_CLICK_ON_RESTORE_IN_APP_PURCHASE above, this value capitalises differently and
     * drops "In App", so the two are logged as separate events.
     */
    public static final String EVENT_CLICK_ON_RESTORE_PURCHASE = "Click on Restore Purchases";
    public static final String EVENT_PURCHASE_RESTORED = "Purchases restored";
    public static final String EVENT_REMOVED_SUBSCRIPTION_VIEW = "Removed Subscription View";

    public static final String EVENT_CLICKED_ON_TAKE_ME_TO_APP_STORE = "Clicked on Take Me To The App Store";

    public static final String EVENT_CLICKED_ON_SHARE_APP_ICON = "Clicked on share app icon";
    public static final String EVENT_SHARE_APP_CANCELLED = "Share app cancelled";
    public static final String EVENT_SHARE_APP_MESSAGE_SENT = "Share app message sent";

    /**
     * The four monthly-subscription values all end in "Subscription" and begin with a different
     * verb, so a caller picks the constant by what happened to the subscription.
     */
    public static final String EVENT_RENEW_MONTHLY_SUBSCRITPION = "Renew Monthly Subscription";
    public static final String EVENT_CANCEL_MONTHLY_SUBSCRIPTION = "Cancel Monthly Subscription";
    public static final String EVENT_NEW_MONTHLY_SUBSCRIPTION = "New Monthly Subscription";
    public static final String EVENT_PURCHASED_MONTHLY_SUBSCRIPTION = "Purchased Monthly Subscription";

    public static final String EVENT_OPENED_APP = "Opened App";


    public static final String EVENT_CLOSED_EXPLANATION = "Closed Explanation";
    public static final String EVENT_OPENED_EXPLANATION = "Opened Explanation";

    /**
     * The value here starts with "Clicked", while the previous-question event below puts "Clicked"
     * last, so these exam-navigation names do not follow one word order.
     */
    public static final String EVENT_EXAM_CLICKED_NEXT = "Clicked Next";
    public static final String EVENT_EXAM_CLICKED_PREVIOUS = "Previous Clicked";
    public static final String EVENT_EXAM_CLICKED_ANSWER = "Clicked Answer";
    public static final String EVENT_EXAM_CLICKED_RIGHT_ANSWER = "Clicked The Right Answer";
    public static final String EVENT_EXAM_CLICKED_WRONG_ANSWER = "Clicked The Wrong Answer";

    /**
     * Opened, free-test and finish events for an exam; the free-test value carries no "Exam" word,
     * so it cannot be found by searching for "Exam".
     */
    public static final String EVENT_EXAM_OPENED = "Opened Exam";
    public static final String EVENT_EXAM_OPENED_FREE_TEST = "Opened Free Test";
    public static final String EVENT_EXAM_FINISH = "Finish Exam";

    public static final String EVENT_EXAM_RESET = "Reset Exam";
    public static final String EVENT_EXAM_PURCHASE_CANCELED = "Cancel Purchase";
    public static final String EVENT_EXAM_PURCHASED = "Purchased Exam";

    /**
     * EVENT_EXAM_DYNAMIC_TEST holds "Opened Dynamic Test", while the introduction screen has its
     * own separate "Opened Dynamic Test Introduction" value.
     */
    public static final String EVENT_OPENED_DYNAMIC_TEST_INTRODUCTION = "Opened Dynamic Test Introduction";
    public static final String EVENT_EXAM_DYNAMIC_TEST = "Opened Dynamic Test";

    /**
     * A general answer event, distinct from the right-answer and wrong-answer question-of-the-day
     * values above, whose text names the answer's result.
     */
    public static final String EVENT_CLICKED_ON_A_QUESTION_OF_THE_DAY_ANSWER = "Clicked on a question of the day answer";


    //Analytics exam events
    public static final String EVENT_OPENED_PAID_EXAM = "Opened paid exam";

    /**
     * The three finished-exam values differ only in "free", "paid" or "dynamic", so each kind of
     * exam needs its own constant at the call site.
     */
    public static final String EVENT_FINISHED_FREE_EXAM = "Finished free exam";
    public static final String EVENT_FINISHED_PAID_EXAM = "Finished paid exam";
    public static final String EVENT_FINISHED_DYNAMIC_EXAM = "Finished dynamic exam";
}
