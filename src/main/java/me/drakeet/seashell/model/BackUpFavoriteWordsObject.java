/*
 * Holds a list of FavoriteWord as one object; it is a plain bean with no logic of its own.
 */
package me.drakeet.seashell.model;

import java.util.List;

public class BackUpFavoriteWordsObject {

    private List<FavoriteWord> favoriteWordsList;

    public List<FavoriteWord> getFavoriteWordsList() {
        return favoriteWordsList;
    }

    public void setFavoriteWordsList(List<FavoriteWord> favoriteWordsList) {
        this.favoriteWordsList = favoriteWordsList;
    }
}
