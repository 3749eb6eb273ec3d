/*
 * Provides a WeatherChooseContract.Model that declares no members of its own.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.projectmanager.function.construction.contract.WeatherChooseContract;

public class WeatherChooseModel implements WeatherChooseContract.Model {

}
