/*
 * Plain public String fields; keeping the phone numbers as text preserves leading zeros and plus
 * signs.
 */
package com.albelio.shamschool.Models;

/**
 * The app maker's contact details; a link of "0" means there is none.
 */
public class ModelSawaidCompanyInfo {
    public String Website;
    public String FacebookPage;
    public String TelegramChanel;
    public String ManagerPhone;
    public String TechLeadPhone;
}
