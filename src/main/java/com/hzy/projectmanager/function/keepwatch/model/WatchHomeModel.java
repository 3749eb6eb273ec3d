package com.hzy.projectmanager.function.keepwatch.model;

import com.hzy.projectmanager.function.keepwatch.contract.WatchHomeContract;

/**
 * 首页
 */
public class WatchHomeModel implements WatchHomeContract.Model {}
