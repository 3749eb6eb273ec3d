/*
 * Holds the material and machine lists of a construction-diary plan item and tracks each entry by
 * modify status. Status 1 is an entry built from selector items, 2 one loaded from the server, and
 * 3 one marked deleted. The init methods publish the lists carried in planInfo, or fetch them from
 * the server when editing existing data with nothing cached. The clean, delete and set…ItemData
 * methods change these lists in place and republish them through LiveData. The getAll methods fill
 * every plan in extrasPlanLData from one diary-wide request. setPlanInfo and setEditLevel must be
 * called before the init, request and conversion methods that read them.
 */
package com.hzy.projectmanager.function.construction.activity.details.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.modulebase.bean.construction.dto.MachineItemVO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialItemVO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.mvp.BaseMvpView;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>施工日志添加资源、清单的ViewModel</p>
 */
public class LogExtrasVM extends ViewModel {

  /**
   * Handed to every request made by this model.
   */
  private BaseMvpView mView;
  /**
   * Read by the init methods and the per-plan requests. The converters also stamp its planItemId
   * on new entries.
   */
  private BasePlanInfoVO planInfo = null;
  private EnumEditLevel editLevel;
  /**
   * Plans filled by the getAll requests. Both requests return at once if this is null or empty.
   */
  public MutableLiveData<List<BasePlanInfoVO>> extrasPlanLData = new MutableLiveData<>();
  /**
   * Observers receive the full list, including entries marked 3. The same list instance is mutated
   * and republished.
   */
  public MutableLiveData<List<MaterialsDTO>> materialsLData = new MutableLiveData<>();
  public MutableLiveData<List<MachinesDTO>> machinesLData = new MutableLiveData<>();

  public void setPlanInfo(BasePlanInfoVO planInfo) {
    this.planInfo = planInfo;
  }

  public BasePlanInfoVO getPlanInfo() {
    return this.planInfo;
  }

  public void setEditLevel(EnumEditLevel editLevel) {
    this.editLevel = editLevel;
  }


  public void setMView(BaseMvpView mView) {
    this.mView = mView;
  }

  public void initPlanInfo() {
  }

  /**
   * For NEW_DATA the plan's own list is published as is, even when null or empty. For any other
   * level, including null, an empty or null list triggers a server fetch and a non-empty one is
   * published directly.
   */
  public void initMaterials() {
    List<MaterialsDTO> dataResult = planInfo.getMaterialsDTOS();
    if (editLevel != EnumEditLevel.NEW_DATA) {
      if (null == dataResult || dataResult.size() < 1) {
        getControlDetailMaterialList();
      } else {
        materialsLData.setValue(dataResult);
      }
    } else {
      materialsLData.setValue(dataResult);
    }
  }

  /**
   * Same rule as initMaterials, applied to machines.
   */
  public void initMachines() {
    List<MachinesDTO> dataResult = planInfo.getMachinesDTOS();
    if (editLevel != EnumEditLevel.NEW_DATA) {
      if (null == dataResult || dataResult.size() < 1) {
        getControlDetailMachineList();
      } else {
        machinesLData.setValue(dataResult);
      }
    } else {
      machinesLData.setValue(dataResult);
    }
  }


  //清空已有材料
  public void cleanMaterials() {
    // Entries with status 1 exist only locally and are dropped. All others are marked 3 so the
    // save payload still reports them. For example, [A:1, B:2] becomes [B:3].
    List<MaterialsDTO> dataRemove = new ArrayList<>();
    List<MaterialsDTO> dataResult = materialsLData.getValue();
    if (null == dataResult) return;
    for (MaterialsDTO materialsDTO : dataResult) {
      if (materialsDTO.getModifyStatus() == 1) {
        dataRemove.add(materialsDTO);
      } else {
        materialsDTO.setModifyStatus(3);
      }
    }
    dataResult.removeAll(dataRemove);
    // Republishes the same list object. LiveData's setValue notifies observers even when the
    // reference is unchanged.
    materialsLData.setValue(dataResult);
  }

  //清空当前已选择机械
  public void cleanMachines() {
    // Same rule as cleanMaterials, applied to machines.
    List<MachinesDTO> dataRemove = new ArrayList<>();
    List<MachinesDTO> dataResult = machinesLData.getValue();
    if (null == dataResult) return;
    for (MachinesDTO machinesDTO : dataResult) {
      if (machinesDTO.getModifyStatus() == 1) {
        dataRemove.add(machinesDTO);
      } else {
        machinesDTO.setModifyStatus(3);
      }
    }
    dataResult.removeAll(dataRemove);
    machinesLData.setValue(dataResult);
  }

  public void deleteMaterials(MaterialsDTO materialsDTO) {
    List<MaterialsDTO> dataResult = materialsLData.getValue();
    // Same rule for a single entry: a local entry (status 1) is removed, and any other entry is
    // kept but marked 3.
    if (materialsDTO.getModifyStatus() == 1) {
      dataResult.remove(materialsDTO);
    } else {
      materialsDTO.setModifyStatus(3);
    }
    materialsLData.setValue(dataResult);
  }

  public void deleteMachines(MachinesDTO machinesDTO) {
    List<MachinesDTO> dataResult = machinesLData.getValue();
    // Same single-entry rule as deleteMaterials, for machines.
    if (machinesDTO.getModifyStatus() == 1) {
      dataResult.remove(machinesDTO);
    } else {
      machinesDTO.setModifyStatus(3);
    }
    machinesLData.setValue(dataResult);
  }

  //获取选择的材料，并比较重复内容
  public void setMaterialItemData(List<MaterialItemVO> items) {
    List<MaterialsDTO> itemOri = materialsLData.getValue();
    List<MaterialsDTO> itemResult = materialItem2DTO(items);
    // 去除重复
    List<MaterialsDTO> itemRemove = new ArrayList<>();
    for (MaterialsDTO dto : itemResult) {
      for (MaterialsDTO itDto : itemOri) {
        if (dto.getMaterielId().equals(itDto.getMaterielId())) {
          if (itDto.getModifyStatus() != 3) {
            itemRemove.add(dto);
          } else {
            dto.setModifyStatus(1);
          }
        }
      }
    }
    itemResult.removeAll(itemRemove);
    // Appends to the existing list instance rather than replacing it.
    itemOri.addAll(itemResult);
    materialsLData.setValue(itemOri);
  }

  //获取选择的机械，并比较重复内容
  public void setMachineItemData(List<MachineItemVO> items) {
    List<MachinesDTO> itemOri = machinesLData.getValue();
    List<MachinesDTO> itemResult = machineItem2DTO(items);
    List<MachinesDTO> itemRemove = new ArrayList<>();
    for (MachinesDTO dto : itemResult) {
      for (MachinesDTO itDto : itemOri) {
        if (dto.getDeviceId().equals(itDto.getDeviceId())) {
          if (itDto.getModifyStatus() != 3) {
            itemRemove.add(dto);
          } else {
            dto.setModifyStatus(1);
          }
        }
      }
    }
    itemResult.removeAll(itemRemove);
    itemOri.addAll(itemResult);
    machinesLData.setValue(itemOri);
  }

  /**
   * Fetches this plan item's materials by diary id and plan-item id. On success every entry is
   * stamped 2 and replaces the published list. On failure the server message is shown. onError
   * returns false and changes nothing here.
   */
  private void getControlDetailMaterialList() {
    Map<String, Object> params = new HashMap<>();
    params.put("diaryId", planInfo.getDiaryId());
    params.put("planItemId", planInfo.getPlanItemId());
    HZYBaseRequest.getInstance().get(mView)
        .query("api/sitecloud-management/build-diary-material-control/list/material", params, new BaseResultListener() {
          @Override
          public void onSuccess(ResponseBean responseBean) {
            if (responseBean.isSuccess()) {
              List<MaterialsDTO> dtos = JUtils.parseArray(responseBean.getDataJson(), MaterialsDTO.class);
              for (MaterialsDTO dto : dtos) {
                dto.setModifyStatus(2);
              }
              materialsLData.setValue(dtos);
            } else {
              TUtils.l(responseBean.getMsg());
            }
          }

          @Override
          public boolean onError(Throwable throwable, int i) {
            return false;
          }
        });
  }

  /**
   * Same as getControlDetailMaterialList, for machines.
   */
  private void getControlDetailMachineList() {
    Map<String, Object> params = new HashMap<>();
    params.put("diaryId", planInfo.getDiaryId());
    params.put("planItemId", planInfo.getPlanItemId());
    HZYBaseRequest.getInstance().get(mView)
        .query("api/sitecloud-management/build-diary-machine-control/list/machine", params, new BaseResultListener() {
          @Override
          public void onSuccess(ResponseBean responseBean) {
            if (responseBean.isSuccess()) {
              List<MachinesDTO> dtos = JUtils.parseArray(responseBean.getDataJson(), MachinesDTO.class);
              for (MachinesDTO dto : dtos) {
                dto.setModifyStatus(2);
              }
              machinesLData.setValue(dtos);
            } else {
              TUtils.l(responseBean.getMsg());
            }
          }

          @Override
          public boolean onError(Throwable throwable, int i) {
            return false;
          }
        });
  }

  //获取所有的材料清单
  public void getAllControlDetailMaterialList() {
    // Loads all materials of the diary in one request and appends each to every plan whose
    // planItemId matches. A material matching no plan is dropped. Entries are added to each plan's
    // existing list, not swapped in.
    Map<String, Object> params = new HashMap<>();
    List<BasePlanInfoVO> planList = extrasPlanLData.getValue();
    if (null == planList || planList.size() < 1) {
      return;
    }
    params.put("diaryId", planList.get(0).getDiaryId()); //任取一个的日志Id，即可获取该日志下所有材料清单
    HZYBaseRequest.getInstance().get(mView)
        .query("api/sitecloud-management/build-diary-material-control/list/material", params, new BaseResultListener() {
          @Override
          public void onSuccess(ResponseBean responseBean) {
            if (responseBean.isSuccess()) {
              List<MaterialsDTO> dtos = JUtils.parseArray(responseBean.getDataJson(), MaterialsDTO.class);
              for (MaterialsDTO dto : dtos) {
                dto.setModifyStatus(2);
                // The loop variable shadows the planInfo field. The field itself is not touched.
                for (BasePlanInfoVO planInfo : planList) {
                  if (planInfo.getPlanItemId().equals(dto.getPlanItemId())) {
                    planInfo.getMaterialsDTOS().add(dto);
                  }
                }
              }
              // Only the material flag is set; the machine list is loaded by its own request.
              ControlModelExtrasActivity.FLAG_MATERIAL_IS_REQUESTED = true;
              // Republishes the same plan list after its member lists have been extended.
              extrasPlanLData.setValue(planList);
            } else {
              TUtils.l(responseBean.getMsg());
            }
          }

          @Override
          public boolean onError(Throwable throwable, int i) {
            return false;
          }
        });
  }

  //获取所有机械清单
  public void getAllControlDetailMachineList() {
    // Same as getAllControlDetailMaterialList, for machines. It sets no requested flag.
    Map<String, Object> params = new HashMap<>();
    List<BasePlanInfoVO> planList = extrasPlanLData.getValue();
    if (null == planList || planList.size() < 1) {
      return;
    }
    params.put("diaryId", planList.get(0).getDiaryId()); //任取一个的日志Id，即可获取该日志下所有机械清单
    HZYBaseRequest.getInstance().get(mView)
        .query("api/sitecloud-management/build-diary-machine-control/list/machine", params, new BaseResultListener() {
          @Override
          public void onSuccess(ResponseBean responseBean) {
            if (responseBean.isSuccess()) {
              List<MachinesDTO> dtos = JUtils.parseArray(responseBean.getDataJson(), MachinesDTO.class);
              for (MachinesDTO dto : dtos) {
                dto.setModifyStatus(2);
                for (BasePlanInfoVO planInfo : planList) {
                  if (planInfo.getPlanItemId().equals(dto.getPlanItemId())) {
                    planInfo.getMachinesDTOS().add(dto);
                  }
                }
              }
              extrasPlanLData.setValue(planList);
            } else {
              TUtils.l(responseBean.getMsg());
            }
          }

          @Override
          public boolean onError(Throwable throwable, int i) {
            return false;
          }
        });
  }

  /**
   * Converts selector items into new entries with source type 2, status 1 and the current plan's
   * planItemId. The item name fills both name fields, its unit description fills three unit
   * fields, and total maps to totalPrice.
   */
  private List<MaterialsDTO> materialItem2DTO(List<MaterialItemVO> materialItems) {
    List<MaterialsDTO> dtos = new ArrayList<>();
    for (MaterialItemVO materialItem : materialItems) {
      MaterialsDTO dto = new MaterialsDTO();
      dto.setSourceTypeName("新建");
      dto.setSourceType(2);
      dto.setOutStockTime(materialItem.getOutStockTime());
      dto.setMaterielName(materialItem.getName());
      dto.setMaterialName(materialItem.getName());
      dto.setAmount(materialItem.getAmount());
      dto.setUnitCode(materialItem.getUnitCode());
      dto.setPlanItemUnits(materialItem.getUnitCodeDesc());
      dto.setUnitCodeName(materialItem.getUnitCodeDesc());
      dto.setUnitDesc(materialItem.getUnitCodeDesc());

      dto.setUnitList(materialItem.getUnitList());
      dto.setSpecification(materialItem.getSpecification());
      dto.setPrice(materialItem.getPrice());
      dto.setTotalPrice(materialItem.getTotal());
      dto.setMaterielId(materialItem.getId());
      dto.setModifyStatus(1);
      dto.setPlanItemId(planInfo.getPlanItemId());
      dtos.add(dto);
    }
    return dtos;
  }

  /**
   * Converts machine selector items the same way. The name goes to deviceName, code to deviceCode,
   * and the unit code and description to unit and unitName.
   */
  private List<MachinesDTO> machineItem2DTO(List<MachineItemVO> machineItems) {
    List<MachinesDTO> dtos = new ArrayList<>();
    for (MachineItemVO machineItem : machineItems) {
      MachinesDTO dto = new MachinesDTO();
      dto.setSourceTypeName("新建");
      dto.setSourceType(2);
      dto.setAttendanceDate(machineItem.getAttendanceDate());
      dto.setDeviceName(machineItem.getName());
      dto.setDeviceCode(machineItem.getCode());
      dto.setAmount(machineItem.getAmount());
      dto.setUnit(machineItem.getUnitCode());
      dto.setUnitName(machineItem.getUnitCodeDesc());
      dto.setPrice(machineItem.getPrice());
      dto.setTotalPrice(machineItem.getTotal());
      dto.setDeviceId(machineItem.getId());
      dto.setModifyStatus(1);
      dto.setPlanItemId(planInfo.getPlanItemId());
      dtos.add(dto);
    }
    return dtos;
  }
}
