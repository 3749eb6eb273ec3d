package com.hzy.projectmanager.function.lease.model;

import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAudioContract;

/**
 * @ClassName: LeaseEquipmentAudioModel
 * @PackageName: com.hzy.projectmanager.function.lease.model
 */
public class LeaseEquipmentAudioModel implements LeaseEquipmentAudioContract.Model{
}
