/*
 * Room type converters that use Gson to store lists of TeacherSubjectsClasses or PresentSum as
 * JSON text in a single column, and rebuild them on read. A null list is stored as SQL NULL, and a
 * NULL column reads back as null. An empty list becomes "[]".
 */
package com.albelio.shamschool.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albelio.shamschool.Models.PresentSum;
import com.albelio.shamschool.Models.TeacherSubjectsClasses;

import java.lang.reflect.Type;
import java.util.List;

public class DataConverter {
    @TypeConverter
    public String fromCountryLangList(List<TeacherSubjectsClasses> countryLang) {
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so on read Gson builds
        // TeacherSubjectsClasses objects instead of generic maps.
        Type type = new TypeToken<List<TeacherSubjectsClasses>>() {}.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<TeacherSubjectsClasses> toCountryLangList(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TeacherSubjectsClasses>>() {}.getType();
        List<TeacherSubjectsClasses> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }

    @TypeConverter
    public String fromTeacherPresence(List<PresentSum> countryLang) {
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Same pattern for PresentSum. Each from/to pair must use the same element type for a
        // column to round-trip.
        Type type = new TypeToken<List<PresentSum>>() {}.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<PresentSum> toTeacherPresence(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PresentSum>>() {}.getType();
        List<PresentSum> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }

}
