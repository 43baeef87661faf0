/*
 * Holds one artist's listing fields; the list task fills them from one JSON element through the
 * setters, and other code reads them through the getters. Every field except the media list is
 * kept as text exactly as received, so ids and price are not converted or validated. Getters
 * return whatever was last set, or null if a field was never set.
 */
package com.brivovik.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable works here because every field is a String or an ArrayList of Strings, and both of
 * those types are serializable.
 */
public class ArtistData implements Serializable {
    String Artist_ID;
    String Artist_category;
    String Artist_phone_number;
    String Artist_name;
    String Artist_city;
    String Artist_price;
    String Artist_description;
    String Artist_image;
    /**
     * Unlike the other fields, this one starts with a lowercase letter, but its accessors still
     * use the getArtist_state and setArtist_state names.
     */
    String artist_state;
    String Artist_cat_id;
    /**
     * Holds the very list passed to setMediaList rather than a copy, so later changes to the
     * caller's list show through here.
     */
    ArrayList<String> MediaList;

    public String getArtist_name() {
        return Artist_name;
    }

    public void setArtist_name(String artist_name) {
        Artist_name = artist_name;
    }

    public String getArtist_price() {
        return Artist_price;
    }

    public void setArtist_price(String artist_price) {
        Artist_price = artist_price;
    }

    public String getArtist_image() {
        return Artist_image;
    }

    public void setArtist_image(String artist_image) {
        Artist_image = artist_image;
    }

    public String getArtist_city() {
        return Artist_city;
    }

    public void setArtist_city(String artist_city) {
        Artist_city = artist_city;
    }

    public String getArtist_description() {
        return Artist_description;
    }

    public void setArtist_description(String artist_description) {
        Artist_description = artist_description;
    }

    public String getArtist_state() {
        return artist_state;
    }

    /**
     * this. is required because the parameter has the same name as the field; without it, the
     * value would be assigned back to the parameter and the field would stay unchanged.
     */
    public void setArtist_state(String artist_state) {
        this.artist_state = artist_state;
    }

    public String getArtist_ID() {
        return Artist_ID;
    }

    public void setArtist_ID(String artist_ID) {
        Artist_ID = artist_ID;
    }

    public String getArtist_category() {
        return Artist_category;
    }

    public void setArtist_category(String artist_category) {
        Artist_category = artist_category;
    }

    public String getArtist_phone_number() {
        return Artist_phone_number;
    }

    public void setArtist_phone_number(String artist_phone_number) {
        Artist_phone_number = artist_phone_number;
    }

    public String getArtist_cat_id() {
        return Artist_cat_id;
    }

    public void setArtist_cat_id(String artist_cat_id) {
        Artist_cat_id = artist_cat_id;
    }

    public ArrayList<String> getMediaList() {
        return MediaList;
    }

    /**
     * Stores the caller's reference; the list is not copied.
     */
    public void setMediaList(ArrayList<String> mediaList) {
        MediaList = mediaList;
    }
}
