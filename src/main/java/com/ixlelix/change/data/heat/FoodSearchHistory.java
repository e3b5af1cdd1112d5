/*
 * Room entity for the food_history table, keyed by the search keyword, so a given keyword can
 * exist in only one row; each new instance is stamped with the current wall-clock time in
 * milliseconds.
 */
package com.ixlelix.change.data.heat;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "food_history")
public class FoodSearchHistory {
    @PrimaryKey
    @NonNull
    String keyWord;
    long timeMill;

    public FoodSearchHistory(@NonNull String keyWord) {
        this.keyWord = keyWord;
        // The time is fixed at construction and changes only through setTimeMill, so a reused
        // object keeps its first time unless the caller updates it.
        timeMill = System.currentTimeMillis();
    }

    @NonNull
    public String getKeyWord() {
        return keyWord;
    }

    public long getTimeMill() {
        return timeMill;
    }

    public void setKeyWord(@NonNull String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTimeMill(long timeMill) {
        this.timeMill = timeMill;
    }
}
