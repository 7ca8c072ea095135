/*
 * Declares the Retrofit calls the app makes to its school backend. Nearly every call is a
 * form-encoded POST to the same Routing.php script, so only the field map the caller fills tells
 * two requests apart. The declared return type then decides how the converter parses the reply: as
 * a list of models, a single ModelPublic or a string. The other calls send JSON arrays to
 * dedicated insert scripts, upload one multipart file, or stream a download from a given URL.
 */
package com.albelio.shamschool.Retrofit.InterFaces;

import com.albelio.shamschool.Models.ModelChartPicture;
import com.albelio.shamschool.Models.ModelChildPoints;
import com.albelio.shamschool.Models.ModelClassesAndClassesRooms;
import com.albelio.shamschool.Models.ModelContactNumbers;
import com.albelio.shamschool.Models.ModelLessonsTimes;
import com.albelio.shamschool.Models.ModelMainMessage;
import com.albelio.shamschool.Models.ModelManagerNotesToStudent;
import com.albelio.shamschool.Models.ModelMarks;
import com.albelio.shamschool.Models.ModelMyChildren;
import com.albelio.shamschool.Models.ModelNotes;
import com.albelio.shamschool.Models.ModelNotificationHistory;
import com.albelio.shamschool.Models.ModelParent;
import com.albelio.shamschool.Models.ModelPointsQuantity;
import com.albelio.shamschool.Models.ModelPolicy;
import com.albelio.shamschool.Models.ModelPublic;
import com.albelio.shamschool.Models.ModelQuizes;
import com.albelio.shamschool.Models.ModelSchoolActivities;
import com.albelio.shamschool.Models.ModelSchoolInfo;
import com.albelio.shamschool.Models.ModelSection;
import com.albelio.shamschool.Models.ModelStudent;
import com.albelio.shamschool.Models.ModelStudentsPoints;
import com.albelio.shamschool.Models.ModelSubject;
import com.albelio.shamschool.Models.ModelTeacherPoints;
import com.albelio.shamschool.Models.ModelTeacherSubjects;
import com.albelio.shamschool.Models.ModelTeachersAll;
import com.albelio.shamschool.Models.ModelUser;
import com.albelio.shamschool.room.table.EntityPoints;
import com.albelio.shamschool.room.table.EntityStudent;
import com.albelio.shamschool.room.table.EntityWorkHours;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterFace
{

   /*-------------------------------------- User Table Backend --------------------------------------*/
   @FormUrlEncoded
   @POST("Routing.php")
   Call<String> insert(@FieldMap HashMap<String, String> map);
   

    //############################ Get student Object From The Server  ###########################
   @FormUrlEncoded
   @POST("Routing.php")
   Call<ArrayList<ModelStudent>> getStudentById(@FieldMap HashMap<String, String> map);


   /*-------------------------------------- User Table Backend --------------------------------------*/
   @FormUrlEncoded
   @POST("Routing.php")
   Call<ArrayList<ModelUser>> getUser(@FieldMap HashMap<String, String> map);
    

   /*-------------------------------------- Main Page Fragment --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelMyChildren>> getMostPointsStudent(@FieldMap HashMap<String, String> map);

    /**
     * List replies must be JSON arrays. An empty array yields an empty list, not null.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelMainMessage>> getMainMessage(@FieldMap HashMap<String, String> map);

    /**
     * Same request shape as its neighbours; only the map contents select which data comes back.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelContactNumbers>> getContactNumbers(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- Teachers Fragment--------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelClassesAndClassesRooms>> getClassesAndClassesRooms(@FieldMap HashMap<String, String> map);

    /**
     * Teachers parse into ModelTeachersAll, a different model from ModelTeacherSubjects and
     * ModelTeacherPoints used further down.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelTeachersAll>> getAllTeachers(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- Chart Fragment --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelChartPicture>> getChartPicture(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- Polices Fragment--------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelPolicy>> getPolicies(@FieldMap HashMap<String, String> map);

    /**
     * School info is still declared as a list, so even a single record must arrive inside a JSON
     * array. A bare object fails conversion and reaches the callback's onFailure.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelSchoolInfo>> getSchoolInfo(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- classes fragment --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelSection>> getSections(@FieldMap HashMap<String, String> map);

    /**
     * Classrooms are parsed into ModelSubject, the same model getSubjectsByClassroomId uses, so
     * both replies must fit its fields.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelSubject>> getClassRooms(@FieldMap HashMap<String, String> map);

    /**
     * The classroom id travels as an ordinary map entry, not as a path or query parameter.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelSubject>> getSubjectsByClassroomId(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelLessonsTimes>> getLessonsTimes(@FieldMap HashMap<String, String> map);

    /**
     * The reply is a list of plain strings, so each array element must be a JSON string rather
     * than an object.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<String>> SelectDaysOfWeek(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- subjects details fragment --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelMarks>> getStatsMarksByStudentId(@FieldMap HashMap<String, String> map);

    /**
     * getNotes and getQuizes below are separate requests with separate models, though their
     * request shape is identical.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelNotes>> getNotes(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelQuizes>> getQuizes(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- school activities --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelSchoolActivities>> getSchoolActivities(@FieldMap HashMap<String, String> map);

    /**
     * Like getSchoolActivities above, the reply is a JSON array of rows for the model given here.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelManagerNotesToStudent>> getManagerNotesToStudent(@FieldMap HashMap<String, String> map);



    /*-------------------------------------- behavior --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelPointsQuantity>> getPointsQuantity(@FieldMap HashMap<String, String> map);

    /**
     * Point history uses ModelChildPoints, while getPointsQuantity above returns
     * ModelPointsQuantity, even though both are behaviour data.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelChildPoints>> getPointHistory(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- teacher's subjects backend --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelTeacherSubjects>> getTeacherSubjects(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- teacher points backend --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<List<ModelTeacherPoints>> getTeacherPoints(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- students points backend --------------------------------------*/

  @FormUrlEncoded
   @POST("Routing.php")
   Call<List<ModelStudentsPoints>> getStudentsPoints(@FieldMap HashMap<String, String> map);

  /*-------------------------------------- parents details backend --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<ModelParent>> getParentsByLastName(@FieldMap HashMap<String, String> map);


/*-------------------------------------- notification history backend --------------------------------------*/
  @FormUrlEncoded
  @POST("Routing.php")
  Call<ArrayList<ModelNotificationHistory>> getPersonalNotifications(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- teacher start the lesson backend --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ModelPublic> insertLesson(@FieldMap HashMap<String, String> map);

    /**
     * Like insertLesson above, this expects one JSON object parsed into ModelPublic. An array
     * reply fails conversion and goes to onFailure.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ModelPublic> SelectPresenceTableTeacher(@FieldMap HashMap<String, String> map);


    /*-------------------------------------- admin data operation backend --------------------------------------*/
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ArrayList<EntityStudent>> selectStudentTable(@FieldMap HashMap<String, String> map);


    /**
     * This call is not form-encoded. The whole list is serialized by the converter into a JSON
     * request body for its own script, and the reply is read as a string. An empty list sends an
     * empty JSON array.
     */
    @POST("InsertWorkHoursTeacherArray.php")
    Call<String> insertWorkHours(@Body List<EntityWorkHours> get_work_hours);


    /**
     * Same pattern as insertWorkHours, for points rows: every row goes in one request to a
     * separate script.
     */
    @POST("InsertStudentPointsArray.php")
    Call<String> insertPointsArray(@Body List<EntityPoints> get_points);


    /*-------------------------------------------upload File from the device to the server ----------------------------------------------------------*/
    // Returns the raw ResponseBody rather than a parsed ModelPublic.
    @Multipart
    @POST("uploadFile.php")
    Call<ResponseBody> addRecord(@Part MultipartBody.Part file);

    /**
     * Sends a single multipart part to uploadFile2.php. The caller's Part carries the form field
     * name, the file name and the media type.
     */
    @Multipart
    @POST("uploadFile2.php")
    Call<String> uploadFile2(@Part MultipartBody.Part file);


    /**
     * Uses the same script as addRecord, but here the reply is parsed as a String instead of kept
     * as a raw body.
     */
    @Multipart
    @POST("uploadFile.php")
    Call<String> uploadFile(@Part MultipartBody.Part file);


    @Streaming
    @POST
    Call<ResponseBody> downloadFile(@Url String fileUrl);



    /*-------------------------------------- notifications on notification bar from the server--------------------------------------*/
   @FormUrlEncoded
   @POST("Routing.php")
   Call<ArrayList<ModelNotificationHistory>> selectNotificationHistoryGeneral(@FieldMap HashMap<String, String> map);

    /**
     * Generic Routing.php call whose reply is one ModelPublic object, for actions that have no
     * dedicated model.
     */
    @FormUrlEncoded
    @POST("Routing.php")
    Call<ModelPublic> get(@FieldMap HashMap<String,String> map);

}
