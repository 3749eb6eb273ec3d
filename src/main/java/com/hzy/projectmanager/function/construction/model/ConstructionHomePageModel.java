/*
 * Empty model for the construction home page, matching the contract's method-less Model interface.
 */
package com.hzy.projectmanager.function.construction.model;

import com.hzy.projectmanager.function.construction.contract.ConstructionHomePageContract;

public class ConstructionHomePageModel implements ConstructionHomePageContract.Model {
}
