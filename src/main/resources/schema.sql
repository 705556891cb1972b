-- Command log tables written by NrvpMapper; applied at every start.

-- Lock; Unlock and LockEnabled rows have the same columns
create table if not exists command_lock
(
    id                varchar(32) not null primary key,
    did               varchar(64),
    vin               varchar(64),
    vehicle_id        bigint,
    gate_way          int,
    org_id            bigint,
    operate_type      int,
    operate_type_name varchar(255),
    operate_uname     varchar(255),
    operate_time      datetime    not null default current_timestamp,
    feedback_time     datetime,
    feedback_type     int,
    feedback_name     varchar(255),
    sent_command      text,
    feedback_command  text
);

-- Mein; Gateway, Triple and Realtime rows have the same columns
create table if not exists command_mein
(
    id                 varchar(32) not null primary key,
    did                varchar(64),
    vin                varchar(64),
    vehicle_id         bigint,
    terminal_model_id  bigint,
    terminal_model     varchar(255),
    gate_way           int,
    org_id             bigint,
    command_name       varchar(255),
    command_param      text,
    operate_uname      varchar(255),
    operate_time       datetime    not null default current_timestamp,
    feedback_time      datetime,
    feedback_type      varchar(64),
    feedback_type_name varchar(255),
    sent_command       text,
    feedback_command   text
);

-- GeneralCommand, and VehicleInfo from batchUploadDateTypeSet
create table if not exists command_general
(
    id                 varchar(32) not null primary key,
    did                varchar(64),
    vin                varchar(64),
    vehicle_id         bigint,
    terminal_model_id  bigint,
    terminal_model     varchar(255),
    org_id             bigint,
    command_name       varchar(255),
    command_param      text,
    operate_uname      varchar(255),
    operate_time       datetime    not null default current_timestamp,
    feedback_time      datetime,
    feedback_type      varchar(64),
    feedback_type_name varchar(255),
    sent_command       text,
    feedback_command   text
);

create table if not exists command_unlock like command_lock;
create table if not exists command_lock_enabled like command_lock;
create table if not exists command_gateway like command_mein;
create table if not exists command_triple like command_mein;
create table if not exists command_realtime like command_mein;

-- Upgrade: Mein's columns and the upgrade fields
create table if not exists command_upgrade like command_mein;
alter table command_upgrade
    add column if not exists upgrade_file_name        varchar(255),
    add column if not exists upgrade_module_type_name varchar(255),
    add column if not exists upgrade_module_type      int;
