/*
 * Province entry for a three-level picker. Its name is the row label, supplied through
 * IPickerViewData. It also holds a list of CityBean cities, and each city holds a list of area
 * names.
 */
package com.renlalio.generalidphoto.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class PickerBean implements IPickerViewData {

    private String name;
    /**
     * The field is named city, so a field-based parser reads the key city, even though the
     * accessors say CityList.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
