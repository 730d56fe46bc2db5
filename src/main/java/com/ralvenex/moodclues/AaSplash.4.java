package com.ralvenex.moodclues;

import android.content.ContentValues;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvenex.moodclues.data.DJDBContentProvider;

/**
 * Activity that can fill the content provider with sample entries spread over the past six days.
 */
public class AaSplash extends AppCompatActivity
{

    //Insert sample data
    private void insertSampleData() {
        // Both dates are read once and reused for every row of their day. All of yesterday's
        // entries therefore share one date, even if the clock passes midnight while the inserts
        // run. Rows from three to six days back use their own variable further down.
        final String gvstrYYYYMMDDCommandNameYesterday=
            UuUtilityFunctions.getDate1DayAgoAsyyyyMMddString();
        final String gvstrYYYYMMDDCommandName2DaysAgo=
            UuUtilityFunctions.getDate2DaysAgoAsyyyyMMddString();

        ContentValues values = new ContentValues();
        // Every row names the same pseudo_table value and goes to the same provider URI; only the
        // other values differ between rows.
        values.put("pseudo_table",
            "mbTblListsDetail");
        // The timestamp is read fresh, down to milliseconds, before each row. Key and creation
        // time come from this reading.
        String gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        // my_pk joins the device key and the creation timestamp with a space. date_created and
        // date_updated take that same timestamp, so all three agree in their time part.
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        // The category text is the emoji string resource followed directly by the English label,
        // with no space between them.
        values.put("tracking_category",
            getString(R.string.emoji_success_trophy_gold)+"Success");
        values.put("tracked_item_value",
            "I got out of bed today! (sample data)");
        // Yesterday's entries step down in time, from 11:30 through 10:02:30, in the order they
        // are inserted. Ordering by date_time_begin ascending gives the reverse of insertion
        // order.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 11:30:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        // The same ContentValues object is reused for every row. Clearing it after each insert
        // keeps one row's keys out of the next.
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_grateful_purple_heart)+"Grateful");
        values.put("tracked_item_value",
            "I have a phone. That's something. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:15:00" );
        // This row and the Forward row carry the tag fdaily; the other rows leave tags empty.
        values.put("tags", "fdaily");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood5)
            +"I'm feeling great today. (sample data)");
        // The score is stored as text and matches the emoji level in the item value: mood5 goes
        // with "5". The older mood rows step down to mood1 with "1". Change both together.
        values.put("number_int_01","5");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:14:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        // This row sets number_int_01 and the journal row that follows does not. Without this
        // clear, the mood score would carry into that row.
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_journal)+"Journal");
        values.put("tracked_item_value",
            "Vanessa told me she likes the way I do my hair. That helped me feel a little better. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:13:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_smile_what_makes_me)+"Smile");
        values.put("tracked_item_value",
            "Vanessa liked my hair! (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:12:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_forward_rocket)+"Forward");
        values.put("tracked_item_value",
            "Going to have a coffee with Vanessa on Saturday. I'm looking forward to catching up with her. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:11:00" );
        values.put("tags", "fdaily");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:10:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        // From this block on, the keys are put in a different order than in the first blocks.
        // ContentValues is keyed by name, so the order of put calls does not change the row.
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_laugh_what_makes_me)+"Laugh");
        values.put("tracked_item_value",
            "That crazy TV show I love to watch (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:10:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:09:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_connect_people)+"Connect");
        values.put("tracked_item_value",
            "Going to see Vanessa on Saturday (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:09:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:08:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_exercise_water_polo)+"Exercise");
        values.put("tracked_item_value",
            "I went for a 15 minute walk today (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:08:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:07:30
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_know_selfie)+"Know");
        values.put("tracked_item_value",
            "I usually feel scared and exhausted before socializing with people, and I don't want to go, but after I've been with people, I nearly always feel a lot better. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:07:30" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:07:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_plus_positive_memories)+"Positive");
        values.put("tracked_item_value",
            "I loved my visit to Niagara Falls, years ago. That was a very happy time. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:07:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:06:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_busy_keep)+"Busy");
        values.put("tracked_item_value",
            "Monday nights: do the laundry. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:06:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:05:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_help_people)+"Help");
        values.put("tracked_item_value",
            "Give my elderly neighbor a ride to the shops, so she can do her shopping. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:05:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:04:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_home)+"Home");
        values.put("tracked_item_value",
            "Get some bright colored cushions, to make my living space look a bit happier. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:04:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:03:00
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_project_begin)+"Begin");
        values.put("tracked_item_value",
            "Go through the photos on my cell phone and delete all the ones I don't like. Just keep the happy ones. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:03:00" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:45
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_live_longer_reasons)+"Live");
        values.put("tracked_item_value",
            "Veronica seems to value my friendship, so, be there for her. (sample data)");
        // This row and the next share 10:02:45, so date_time_begin alone does not order the two.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:45" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:45
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_project_complete)+"Complete");
        values.put("tracked_item_value",
            "Finish the jigsaw puzzle that I started last month. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:45" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:40
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_bucket_list_basket)+"Bucket");
        values.put("tracked_item_value",
            "Go on a coach tour to the mountains. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:40" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //10:02:30
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.emoji_birthday)+"Birthday");
        values.put("tracked_item_value",
            "Go to Cafe Bellissimo and have some Black Forest Cake!!! :)  (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 10:02:30" );
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        values.put("pseudo_table",
            "mbTblListsDetail");
        // These two-days-ago rows use the date read at the top. The mood row for the same day
        // below reads it again through the X-days helper.
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_success_trophy_gold)+"Success");
        values.put("tracked_item_value",
            "I went to bed at a decent time, not too late. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 22:30:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_counsellor_rescue_helmet)+"Counselor");
        values.put("tracked_item_value",
            "My counselor suggests I note down thinks to be grateful for. (sample data)");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 10:35:05" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //YesterDay
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        // Day-break rows use the category string alone, with no emoji and English label. Their
        // item value is "New day: " followed by the long form of the same day.
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDate1DayAgoAsEEEMMMddyyyyString());
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandNameYesterday+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDate2DaysAgoAsEEEMMMddyyyyString());
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandName2DaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //2DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        // From here on the date comes from the X-days-ago helper with an explicit count. Each
        // later mood block overwrites the variable with its own count: 3, 4, 5 and 6.
        String gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(2);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood4)
                +"I'm feeling really good today. (sample data)");
        values.put("number_int_01","4");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:13:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //3DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(3);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood4)
                +"I'm feeling ok so far today. (sample data)");
        values.put("number_int_01","4");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:12:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //3DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(3));
        // This date is whatever the preceding mood block stored in gvstrYYYYMMDDCommandUUXDaysAgo,
        // here three days back. The same holds for the four, five and six day breaks below. Each
        // mood block must stay directly before its day break, or the break lands on the wrong day.
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //4DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(4);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood3)
                +"I'm feeling so-so. (sample data)");
        // Scores fall as the days go back: 4, 4, 3, 2, 1 from two to six days ago. Each score
        // matches the emoji level in the same row.
        values.put("number_int_01","3");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:11:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //4DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(4));
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //5DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(5);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood2)
                +"I'm feeling sad. (sample data)");
        values.put("number_int_01","2");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:10:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //5DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(5));
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //6DaysAgo - mood entry
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrYYYYMMDDCommandUUXDaysAgo= UuUtilityFunctions.getDateXDaysAgoAsyyyyMMddString(6);
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("date_created", gvstrDateNow);
        values.put("date_updated", gvstrDateNow);
        values.put("my_pk", GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("tracking_category",
            getString(R.string.emoji_mood_sunglasses)+"Mood");
        values.put("tracked_item_value",
            getString(R.string.emoji_mood1)
                +"I'm feeling bad. (sample data)");
        values.put("number_int_01","1");
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 10:09:00" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();

        //6DaysAgo
        // New day:
        values.put("pseudo_table",
            "mbTblListsDetail");
        gvstrDateNow=UuUtilityFunctions.getDateNowAsyyyyMMddHHmmssSSSString();
        values.put("my_pk",GlobalVariables.gvstrDeviceIDKey+" "+gvstrDateNow);
        values.put("date_created", gvstrDateNow);
        values.put("date_updated",gvstrDateNow);
        values.put("tags", "");
        values.put("tracking_category",
            getString(R.string.category_daybreakershort));
        values.put("tracked_item_value",
            "New day: "+UuUtilityFunctions.getDateXDaysAgoAsEEEMMMddyyyyString(6));
        values.put("date_time_begin",
            gvstrYYYYMMDDCommandUUXDaysAgo+" 23:59:59.997" );
        values.put("tags", "");
        getContentResolver().insert(DJDBContentProvider.CONTENT_URI, values);
        values.clear();
    }//insertSampleData()

}//End class AaSplash
