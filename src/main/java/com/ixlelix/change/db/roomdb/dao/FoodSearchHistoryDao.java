/*
 * Declares Room access to the food_history table of past food searches: saving one entry with
 * conflicts replaced, reading every entry newest first by timeMill as LiveData, and deleting every
 * entry.
 */
package com.ixlelix.change.db.roomdb.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixlelix.change.data.heat.FoodSearchHistory;

import java.util.List;

@Dao
public interface FoodSearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FoodSearchHistory historyFood);

    @Query("SELECT * FROM food_history order by timeMill DESC ")
    LiveData<List<FoodSearchHistory>> getHistorys();

    @Query("DELETE FROM food_history")
    void clear();
}
