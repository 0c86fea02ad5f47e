package me.drakeet.seashell.model;

/**
 * A word of the favourites (我的收藏).
 */
public class FavoriteWord extends BaseWord {
}
