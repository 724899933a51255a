package com.elrevan.videochatwithgirls.model;

/**
 * One profile of a deck. The sixth value is what a card calls relation and a profile page calls
 * hobby, so getRelation() and getHobby() return the same text.
 */
public class GirlsModel {
    private String name, number, city, age, hobby;
    private int image;

    public GirlsModel(String name, String number, String city, int image, String age, String hobby) {
        this.name = name;
        this.number = number;
        this.city = city;
        this.image = image;
        this.age = age;
        this.hobby = hobby;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCity() {
        return city;
    }

    /**
     * The drawable id of the profile's picture.
     */
    public int getImage() {
        return image;
    }

    /**
     * A String, so that setText shows it rather than taking it for a resource id.
     */
    public String getAge() {
        return age;
    }

    public String getHobby() {
        return hobby;
    }

    public String getRelation() {
        return hobby;
    }
}
