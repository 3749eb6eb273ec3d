/*
 * Empty implementation of the InstaShot contract's Model; it adds no state or behavior.
 */
package com.hzy.projectmanager.function.instashot.model;

import com.hzy.projectmanager.function.instashot.contract.InstaShotContract;

public class InstaShotModel implements InstaShotContract.Model
{
}
