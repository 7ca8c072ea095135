/*
 * Room type converter that uses Gson to write a List<Presence> as JSON text and read it back,
 * keeping null as null in both directions.
 */
package com.albelio.shamschool.room;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albelio.shamschool.Models.Presence;

import java.lang.reflect.Type;
import java.util.List;

public class DataConverterTeacherPresence {
    @TypeConverter
    public String fromTeacherPresence(List<Presence> countryLang) {
        if (countryLang == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Presence>>() {}.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<Presence> toTeacherPresence(String countryLangString) {
        if (countryLangString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The TypeToken carries the Presence element type, so Gson rebuilds Presence objects
        // rather than maps. A new Gson is made on each call, so no state is kept between
        // conversions.
        Type type = new TypeToken<List<Presence>>() {}.getType();
        List<Presence> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }
}
