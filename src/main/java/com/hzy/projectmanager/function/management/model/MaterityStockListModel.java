package com.hzy.projectmanager.function.management.model;

import com.hzy.projectmanager.function.management.contract.MaterityStockListContract;

/**
 * 材料库存明细
 */
public class MaterityStockListModel  implements MaterityStockListContract.Model{
}
