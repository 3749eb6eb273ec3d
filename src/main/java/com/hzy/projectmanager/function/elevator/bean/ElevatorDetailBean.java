/*
 * Holds one detail snapshot of an elevator as plain fields. The percentage fields are ints and
 * default to 0 when never set; every other field is a string that stays null until set. It is
 * Serializable, so instances can go into Intent extras or Bundles. No setter validates or converts
 * anything. Setting a percentage does not change its related text field, such as weight or height,
 * and the reverse is also true.
 */
package com.hzy.projectmanager.function.elevator.bean;

import java.io.Serializable;

public class ElevatorDetailBean implements Serializable {

    private String driverName;
    /**
     * Door and lock states are stored as free text, not booleans.
     */
    private String frontDoor;
    private String doorLock;
    /**
     * The two gradient strings and the two tilt percentages are separate fields; nothing here
     * links them.
     */
    private String gradient2;
    private String gradient1;
    /**
     * No range check, so a value outside 0 to 100 is stored as given.
     */
    private int weightPercentage;
    private String weight;
    private String people;
    private String speed;
    private int heightPercentage;
    private String deviceNum;
    private String systemState;
    /**
     * Kept as a string; no date or time parsing happens here.
     */
    private String hoistTime;
    private String backDoor;
    private int tiltPercentage2;
    private int tiltPercentage1;
    private String status;
    private String height;
    /**
     * Speed and its direction are separate strings; the sign or direction is not folded into
     * speed.
     */
    private String speedDirection;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFrontDoor() {
        return frontDoor;
    }

    public void setFrontDoor(String frontDoor) {
        this.frontDoor = frontDoor;
    }

    public String getDoorLock() {
        return doorLock;
    }

    public void setDoorLock(String doorLock) {
        this.doorLock = doorLock;
    }

    public String getGradient2() {
        return gradient2;
    }

    public void setGradient2(String gradient2) {
        this.gradient2 = gradient2;
    }

    public String getGradient1() {
        return gradient1;
    }

    public void setGradient1(String gradient1) {
        this.gradient1 = gradient1;
    }

    public int getWeightPercentage() {
        return weightPercentage;
    }

    public void setWeightPercentage(int weightPercentage) {
        this.weightPercentage = weightPercentage;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public int getHeightPercentage() {
        return heightPercentage;
    }

    public void setHeightPercentage(int heightPercentage) {
        this.heightPercentage = heightPercentage;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getSystemState() {
        return systemState;
    }

    public void setSystemState(String systemState) {
        this.systemState = systemState;
    }

    public String getHoistTime() {
        return hoistTime;
    }

    public void setHoistTime(String hoistTime) {
        this.hoistTime = hoistTime;
    }

    public String getBackDoor() {
        return backDoor;
    }

    public void setBackDoor(String backDoor) {
        this.backDoor = backDoor;
    }

    public int getTiltPercentage2() {
        return tiltPercentage2;
    }

    public void setTiltPercentage2(int tiltPercentage2) {
        this.tiltPercentage2 = tiltPercentage2;
    }

    public int getTiltPercentage1() {
        return tiltPercentage1;
    }

    public void setTiltPercentage1(int tiltPercentage1) {
        this.tiltPercentage1 = tiltPercentage1;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSpeedDirection() {
        return speedDirection;
    }

    public void setSpeedDirection(String speedDirection) {
        this.speedDirection = speedDirection;
    }
}
