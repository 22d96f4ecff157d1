/*
 * A province record with id, name, area code and zip code as strings; its fields have package
 * access, so code in the bean package can read them without the accessors.
 */
package com.bellavio.gemallapp.bean;

public class ProvinceBean {
	String id;
	String name;
	String area_code;
	String zip_code;
    public String GET_area_code()
    {
        return area_code;
    }
    public String GET_id()
    {
        return id;
    }
    public String GET_name()
    {
        return name;
    }
    public String GET_zip_code()
    {
        return zip_code;
    }
    public void SET_area_code(String area_code)
    {
        this.area_code = area_code;
    }
    public void SET_id(String id)
    {
        this.id = id;
    }
    public void SET_name(String name)
    {
        this.name = name;
    }
    public void SET_zip_code(String zip_code)
    {
        this.zip_code = zip_code;
    }
}
