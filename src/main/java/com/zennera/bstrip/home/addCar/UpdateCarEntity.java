package com.zennera.bstrip.home.addCar;

/**
 * Request body of updateCar: the addCar body plus the id of the car. MyCarActivity passes it
 * to AddCarActivity as the "postEntity" extra. Its image entry types are those of
 * AddCarEntity.
 */
public class UpdateCarEntity extends AddCarEntity {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
