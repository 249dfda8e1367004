package com.miriria.base_self_innovate.ac_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A user met in the gift tab.
 */
@Entity
public class UserData {

    @Id(autoincrement = true)
    private Long id;

    private long userId;

    private String nick;

    private String headPhoto;

    private String job;

    private String socialWill;

    private int height;

    private String education;

    private String home;

    private int age;

    private long birth;

    private String city;

    private int sex;

    private String sign;

    @Generated(hash = -913729629)
    public UserData(Long id, long userId, String nick, String headPhoto, String job, String socialWill, int height, String education, String home, int age, long birth, String city, int sex, String sign) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.job = job;
        this.socialWill = socialWill;
        this.height = height;
        this.education = education;
        this.home = home;
        this.age = age;
        this.birth = birth;
        this.city = city;
        this.sex = sex;
        this.sign = sign;
    }

    @Generated(hash = 1388988026)
    public UserData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getSocialWill() {
        return socialWill;
    }

    public void setSocialWill(String socialWill) {
        this.socialWill = socialWill;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
