/*
 * Loads and saves one construction diary entry for the add/edit screen. Each get method reads a
 * diary id or a project and date range from the view, sends a query to a management API endpoint,
 * parses the JSON data with JUtils into DTOs and hands them back through a view callback. Weather
 * can come from a lookup by city name or from the weather already stored for the diary. Saving is
 * a chain: saveConstructionLog shows loading, uploads local attachment files first when there are
 * any, then posts an add or a modify request depending on isModify. The presenter keeps no fields;
 * all input and output goes through mView.
 */
package com.hzy.projectmanager.function.construction.presenter;

import com.hzy.library.exception.HzyException;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.construction.dto.ConstructionLogDTO;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.modulebase.bean.construction.dto.ManpowersDTO;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.modulebase.bean.construction.dto.WeahterChinaDTO;
import com.hzy.modulebase.bean.construction.dto.WeatherDTO;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.function.construction.contract.ConstructionLogEditContract;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.pili.pldroid.player.common.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConstructionLogAddPresenter extends BaseMvpPresenter<ConstructionLogEditContract.View> implements ConstructionLogEditContract.Presenter {
	/**
	 * 获取中国气象的天气信息
	 */
	@Override
	public void getChinaWeather() {
		// Looks up the forecast by the city name the view supplies; get(null) gives the request
		// helper no view, unlike the list queries that pass mView.
		HZYBaseRequest.getInstance().get(null).getChinaWeatherByName(mView.getCity(), new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				String strData = bean.getDataJson();
				// The low and high temperature markers and the degree sign are removed from the
				// whole JSON text before parsing, so a high value of 高温 28℃ becomes " 28". Any
				// other field containing these strings is changed too.
				strData = strData.replaceAll("低温", "");
				strData = strData.replaceAll("高温", "");
				strData = strData.replaceAll("℃", "");

				WeahterChinaDTO temp = JUtils.parseObject(strData, WeahterChinaDTO.class);
				// The forecast list must hold at least one entry; only the first one is used, and
				// it fills both the morning and the afternoon fields, so AM and PM show the same
				// weather, temperatures and wind.
				WeahterChinaDTO.WeahterInfo weatherInfo = temp.getForecast().get(0);
				WeatherDTO weatherDTO = new WeatherDTO();
				weatherDTO.setAmWeather(weatherInfo.getType());
				weatherDTO.setPmWeather(weatherInfo.getType());

				weatherDTO.setAmTemperatureHighest(weatherInfo.getHigh());
				weatherDTO.setPmTemperatureHighest(weatherInfo.getHigh());
				weatherDTO.setAmTemperatureLowest(weatherInfo.getLow());
				weatherDTO.setPmTemperatureLowest(weatherInfo.getLow());

				weatherDTO.setAmWindDirection(weatherInfo.getFx());
				weatherDTO.setPmWindDirection(weatherInfo.getFx());
				// Wind power arrives wrapped in a CDATA marker; both parts of the marker are
				// stripped, so <![CDATA[abc]]> becomes abc.
				weatherDTO.setAmWindPower(weatherInfo.getFl().replace("<![CDATA[", "").replace("]]>", ""));
				weatherDTO.setPmWindPower(weatherInfo.getFl().replace("<![CDATA[", "").replace("]]>", ""));
				mView.onWeahterSuccess(weatherDTO);
				//天气：type
				//最低气温：low
				//最高气温：high
				//风向：fx
				//风力：fl
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				// Errors from this lookup are not passed to the view, unlike the list queries.
				return false;
			}
		});
	}

	@Override
	public void getWeatherInfo() {
		// Returns before building parameters, since the diary id is read from mView.
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());

		// Loads the weather stored for this diary; it reports through the same onWeahterSuccess
		// callback as the lookup by city, so the view fills its fields the same way from either
		// source.
		HZYBaseRequest.getInstance().get().query("api/huizhuyun-management/build-diary-weather/detail", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				WeatherDTO dto = JUtils.parseObject(bean.getDataJson(), WeatherDTO.class);
				mView.onWeahterSuccess(dto);
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				return false;
			}
		});
	}

	@Override
	public void getOutputValueList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());
		// Same pattern as the other list queries: parse the data array into DTOs on success,
		// otherwise pass the server message to onFailure; transport errors go to onError.
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-production-value/list", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<ProductionValuesDTO> productionValuesList = JUtils.parseArray(bean.getDataJson(), ProductionValuesDTO.class);
					mView.onProductionValuesSuccess(productionValuesList);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getConstructionDescription() {
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());
		// Descriptions are keyed by the diary id, like production values, manpower, materials and
		// machines.
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-description/list", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<DescriptionsDTO> list = JUtils.parseArray(bean.getDataJson(), DescriptionsDTO.class);
					mView.onConstructionDescriptionSuccess(list);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getAttachmentList() {
		Map<String, Object> params = new HashMap<>();
		// Attachments are looked up on a shared attachment endpoint by businessId, with the diary
		// id as the business key.
		params.put("businessId", mView.getLogID());
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/construction-common-attachment/list/business", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				// On an unsuccessful response the view is not called, and errors are only logged,
				// so a failed attachment load gives the user no message.
				if (bean.isSuccess()) {
					String jsonData = bean.getDataJson();
					List<AttachmentsDTO> attachmentList = JUtils.parseArray(jsonData, AttachmentsDTO.class);
					mView.onAttachmentsSuccess(attachmentList);
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				LUtils.e("附件列表获取失败", throwable);
				return false;
			}
		});
	}

	@Override
	public void getManpowersList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-manpower/list", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<ManpowersDTO> list = JUtils.parseArray(bean.getDataJson(), ManpowersDTO.class);
					mView.onManpowersSuccess(list);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getMaterialsList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());

		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-material/list", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				// A response that is not successful passes its message to the view.
				if (bean.isSuccess()) {
					List<MaterialsDTO> materialsDTOList = JUtils.parseArray(bean.getDataJson(), MaterialsDTO.class);
					mView.onMaterialSuccess(materialsDTOList);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getMachinesList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("diaryId", mView.getLogID());
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary-machine/list", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<MachinesDTO> list = JUtils.parseArray(bean.getDataJson(), MachinesDTO.class);
					// Machine entries are delivered through onMechanicalSuccess.
					mView.onMechanicalSuccess(list);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getQualityList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		// Quality records are not tied to the diary id: they are queried by project id and the
		// view's begin and end build dates.
		params.put("projectId", mView.getProjectID());
		params.put("buildDateBegin", mView.getBeginTime());
		params.put("buildDateEnd", mView.getEndTime());
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary/qualities", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<QualitiesDTO> list = JUtils.parseArray(bean.getDataJson(), QualitiesDTO.class);
					mView.onQualitySuccess(list);
				} else {
					mView.onFailure(bean.getMsg());
				}
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}

	@Override
	public void getSecuritiesList() {
		if (!isViewAttached()) {
			return;
		}
		Map<String, Object> params = new HashMap<>();
		// Like the quality query, security records use the project id and the begin/end date
		// range.
		params.put("projectId", mView.getProjectID());
		params.put("buildDateBegin", mView.getBeginTime());
		params.put("buildDateEnd", mView.getEndTime());
		HZYBaseRequest.getInstance().get(mView, false).query("api/huizhuyun-management/build-diary/securities", params, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					List<SecuritiesDTO> list = JUtils.parseArray(bean.getDataJson(), SecuritiesDTO.class);
					mView.onSecuritySuccess(list);
				} else {
					mView.onFailure(bean.getMsg());
				}

			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.onError(throwable);
				return false;
			}
		});
	}


	@Override
	public void saveConstructionLog() {
		// The loading indicator shown here is hidden only by the save callbacks or the upload
		// error callback, so every path after this must end in one of them.
		mView.showLoading();
		List<String> list = mView.getAttachmentPaths();
		// Any attachment path sends the save through uploadAttachment first; with none, the add or
		// modify request goes out with a null attachment list.
		if (list.size() > 0) {
			uploadAttachment(list);
		} else {
			if (mView.isModify()) {
				saveModifyData(null);
			} else {
				saveNewData(null);
			}
		}
	}

	/**
	 * =========================================================================================
	 * private method
	 * =========================================================================================
	 */

	/**
	 * 上传附件
	 *
	 * @param list : 附件本地路径集合
	 */
	private void uploadAttachment(List<String> list) {
		// When editing, paths made of a scheme followed by :// are treated as already on the
		// server and left out, so only local paths such as /storage/a.jpg are uploaded; when
		// adding, every path is uploaded.
		List<String> uploadList = new ArrayList<>();
		if (mView.isModify()) {
			for (String str : list) {
				if (!str.matches("[a-zA-z]+://[^\\s]*")) {
					uploadList.add(str);
				}
			}
		} else {
			uploadList.addAll(list);
		}

		// The uploaded files come back as AttachmentsDTO entries and go to the add or modify save,
		// chosen by isModify again.
		UploadHelper.getInstance().ossUpload(mView, uploadList, true, new UploadHelper.OSSUploadResultListener() {
			@Override
			public void onSuccess(List<AttachmentsDTO> list) {
				if (mView.isModify()) {
					saveModifyData(list);
				} else {
					saveNewData(list);
				}
			}

			@Override
			public void onError(Throwable throwable) {
				// The message chosen is the HzyException's own text first, then a no-network
				// message if the device is offline, else a generic upload failure.
				if (throwable instanceof HzyException) {
					mView.onFailure(throwable.getMessage());
				} else if (!Util.isNetworkConnected(mView.getContext())) {
					mView.onFailure("网络未连接，请检查后重试");
				} else {
					mView.onFailure("文件上传失败，请重试");
				}
				mView.hideLoading();
			}
		});
	}

	/**
	 * 提交新增的数据
	 *
	 * @param addList :附件列表
	 */
	private void saveNewData(List<AttachmentsDTO> addList) {
		// The submit object comes from the view; before posting, the new attachments and five item
		// lists are marked with modify status 1. Quality and security entries are not marked.
		ConstructionLogDTO submitParam = mView.getSubmitParams();

		// A null attachment list, meaning no files were chosen, is still passed to setAttachments
		// as it is.
		if (addList != null) {
			for (AttachmentsDTO attachmentsDTO : addList) {
				attachmentsDTO.setModifyStatus(1);
			}
		}
		submitParam.setAttachments(addList);
		// Each list is marked in its own try block, so a null list only logs its
		// NullPointerException and the remaining lists are still marked.
		try {
			for (DescriptionsDTO descriptionsDTO : submitParam.getDescriptionsVO()) {
				descriptionsDTO.setModifyStatus(1);
			}
		} catch (NullPointerException npe) {
			LUtils.e(npe);
		}
		try {
			for (MachinesDTO machinesDTO : submitParam.getMachinesVO()) {
				machinesDTO.setModifyStatus(1);
			}
		} catch (NullPointerException npe) {
			LUtils.e(npe);
		}
		try {
			for (ManpowersDTO manpowersDTO : submitParam.getManpowerListVO()) {
				manpowersDTO.setModifyStatus(1);
			}
		} catch (NullPointerException npe) {
			LUtils.e(npe);
		}
		try {
			for (MaterialsDTO materialsDTO : submitParam.getMaterialsVO()) {
				materialsDTO.setModifyStatus(1);
			}
		} catch (NullPointerException npe) {
			LUtils.e(npe);
		}
		try {
			for (ProductionValuesDTO productionValuesDTO : submitParam.getProductionValuesVO()) {
				productionValuesDTO.setModifyStatus(1);
			}
		} catch (NullPointerException npe) {
			LUtils.e(npe);
		}

		HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/add", submitParam, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					// A successful outer response can carry a nested response in its data; that
					// data is parsed again as a ResponseBean and a code of 400 there is reported
					// as a failure with the nested message.
					ResponseBean innerResponse = JUtils.parseObject(String.valueOf(bean.getData()), ResponseBean.class);
					if (innerResponse != null && innerResponse.getCode() == 400) {
						mView.onFailure(innerResponse.getMsg());
					} else {
						// onSaveSuccess runs only when the nested response is not a 400 failure.
						mView.onSaveSuccess(bean.getMsg());
					}
				} else {
					mView.onFailure(bean.getMsg());
				}
				// Loading is hidden once the request completes, whatever the outcome.
				mView.hideLoading();
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.hideLoading();
				mView.onError(throwable);
				return false;
			}
		});
	}

	/**
	 * 提交修改的数据
	 *
	 * @param addList :新上传的附件列表
	 */
	private void saveModifyData(List<AttachmentsDTO> addList) {
		// For edits only the new uploads get modify status 1 and are appended to the attachments
		// the submit object already holds, so existing server attachments stay in the list;
		// getAttachments must not be null when there are new uploads.
		ConstructionLogDTO submitParam = mView.getSubmitParams();
		if (addList != null && addList.size() > 0) {
			for (AttachmentsDTO dto : addList) {
				dto.setModifyStatus(1);
			}
			submitParam.getAttachments().addAll(addList);
		}
		// Success here depends only on the outer isSuccess; there is no nested code check as in
		// saveNewData.
		HZYBaseRequest.getInstance().post(mView, false).json("api/huizhuyun-management/build-diary/upload/modify", submitParam, new BaseResultListener() {
			@Override
			public void onSuccess(ResponseBean bean) {
				if (bean.isSuccess()) {
					mView.onSaveSuccess(bean.getMsg());
				} else {
					mView.onFailure(bean.getMsg());
				}
				mView.hideLoading();
			}

			@Override
			public boolean onError(Throwable throwable, int code) {
				mView.hideLoading();
				mView.onError(throwable);
				return false;
			}
		});
	}
}
